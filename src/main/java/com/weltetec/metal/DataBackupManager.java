/*
 * Copies an app's shared-preference XML files, files-directory files and database files into a
 * private backup directory and back again, taking the file names from a StorageFileNames source.
 * saveAllDataForPackage writes copies under a subfolder named after the package it is given, and
 * readDataFromSDCard restores from the subfolder named after this app's own package, so a restore
 * finds data only if it was saved under that same name. Each direction is guarded by a boolean in
 * a separate preferences file: the save flag is set only when every copy succeeded, while the
 * restore flag is set after any attempt.
 */
package com.weltetec.metal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DataBackupManager {
	/**
	 * Name handed to getDir, which Android turns into an app-private directory inside the app's
	 * data directory.
	 */
	private static final String backupDirName = "chartboost";
	/**
	 * Preferences file that holds only the isWriten and isRead flags.
	 */
	private static final String dataSharedFileName = "zgDataShare_afwoefw_asdf_92";
	
	private Activity activity;
	private StorageFileNames dataSource;
	

	public DataBackupManager(Activity activity,StorageFileNames dataSource) {
		this.activity = activity;
		this.dataSource = dataSource;
	}
	
	/**
	 * Sources are the live app storage paths and targets come from getBackupPackagePath. isCopied
	 * uses &= so each remaining file is still attempted after one fails, e.g. true & false & true
	 * leaves false and the save is retried on the next call.
	 */
	public void saveAllDataForPackage(String packageName) {
		if (isAlreadyWriten()) {
			return;
		}
		
		boolean isCopied = true;
		for(String xmlName:dataSource.sharedPreferencesFileNames()) {
			String from = getSharedPreferencesXmlPath(xmlName);
			String to = getBackupPackagePath(packageName, xmlName);
			isCopied &= copyFile(from , to);
		}
		
		for(String fileName:dataSource.fileFileNames()) {
            String from = activity.getFilesDir().getAbsolutePath() + "/" + fileName;
			String to = getBackupPackagePath(packageName, fileName);
			isCopied &= copyFile(from , to);
		}
		
		for(String fileName:dataSource.databaseFileNames()) {
			String from = getDatabaseFilepath(fileName);
			String to = getBackupPackagePath(packageName, fileName);
			isCopied &= copyFile(from , to);
		}
		
		// A failed copy leaves the flag unset, so the next call tries again.
		if (isCopied) {
			writen();
		}
	}
	
	/**
	 * Unlike the save, this sets isRead even when copies fail, and copyFile skips an absent backup
	 * file, so a restore with no backup present marks itself done and is never tried again.
	 */
	public void readDataFromSDCard() {
		if(isAreadyRead()) {
			return;
		}
		
		String packageName = activity.getPackageName();
		
		for(String xmlName:dataSource.sharedPreferencesFileNames()) {
			String from = getBackupPackagePath(packageName, xmlName);
			String to = getSharedPreferencesXmlPath(xmlName);
			copyFile(from , to);
		}
		
		for(String fileName:dataSource.fileFileNames()) {
			String from = getBackupPackagePath(packageName, fileName);
			String to = activity.getFilesDir().getAbsolutePath() + "/" + fileName;
			copyFile(from , to);
		}
		
		for(String fileName:dataSource.databaseFileNames()) {
			String from = getBackupPackagePath(packageName, fileName);
			String to = getDatabaseFilepath(fileName);
			copyFile(from , to);
		}
		
		read();
	}
	
	
	
	/**
	 * Creates the package folder on demand so the target can be opened for writing; for package p
	 * and name n the result is the backup directory followed by /p/n.
	 */
	private String getBackupPackagePath(String packageName, String xmlName) {
		// Kept in the app's private storage: no other app can read the copies or plant its own.
		String backupPath = activity.getDir(backupDirName, Context.MODE_PRIVATE).getAbsolutePath() + "/" + packageName;
		
		File f = new File(backupPath);
		if(!f.exists()) {
			f.mkdirs();
		}
		return backupPath + "/" + xmlName;
	}

	/**
	 * The base is the parent of getFilesDir, the app's data directory; a name without .xml gets it
	 * appended, so settings and settings.xml map to the same file.
	 */
	private String getSharedPreferencesXmlPath(String xmlName) {
		String path = activity.getFilesDir().getParent() + "/shared_prefs/";
		
		File f = new File(path);
		if(!f.exists()) {
			f.mkdirs();
		}
		
		if (!xmlName.endsWith(".xml")) {
			xmlName = xmlName + ".xml";
		}
		return path + xmlName;
	}
	
	/**
	 * Same data-directory base as shared_prefs, but the name is used exactly as given, with no
	 * extension added.
	 */
	private String getDatabaseFilepath(String fileName){
		String dbPath = activity.getFilesDir().getParent() + "/databases/";
		
		File f = new File(dbPath);
		if(!f.exists()) {
			f.mkdirs();
		}
		
		return dbPath + fileName;
	}
	
	
	/** Returns false when the copy failed; a missing source is no failure. */
	private static boolean copyFile(String oldPath, String newPath) {   
        try {   
           int byteread = 0;   
           File oldfile = new File(oldPath);   
           if (oldfile.exists()) { //文件存在时 
               // Both streams close through try-with-resources; opening the target truncates it,
               // and any IOException, such as an unwritable target, reaches the outer catch and
               // yields false.
               try (InputStream inStream = new FileInputStream(oldPath); //读入原文件 
                    FileOutputStream fs = new FileOutputStream(newPath)) {
               // Buffer size only sets the chunking; each pass writes exactly the byteread bytes
               // just read.
               byte[] buffer = new byte[1444];   
               while ( (byteread = inStream.read(buffer)) != -1) {
                  fs.write(buffer, 0, byteread);   
               }   
               }
           }   
           return true;
       }  catch (Exception e) {   
           e.printStackTrace();   
           return false;
       }   

	}
	/**
	 * MODE_MULTI_PROCESS asks Android to reload the file if another process changed it, so the
	 * flag is read fresh.
	 */
	@SuppressLint("InlinedApi") 
	private boolean isAlreadyWriten() {
		SharedPreferences settings = activity.getSharedPreferences(dataSharedFileName,
				Context.MODE_MULTI_PROCESS);
		return settings.getBoolean("isWriten", false);
	}
	
	@SuppressLint("InlinedApi")
	private boolean isAreadyRead() {
		SharedPreferences settings = activity.getSharedPreferences(dataSharedFileName,
				Context.MODE_MULTI_PROCESS);
		return settings.getBoolean("isRead", false);
	}
	
	@SuppressLint("InlinedApi")
	private void writen(){
		SharedPreferences settings = activity.getSharedPreferences(dataSharedFileName,
				Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("isWriten", true);
		// commit writes synchronously, so the flag is stored before the method returns.
		editor.commit();
	}
	
	@SuppressLint("InlinedApi") 
	private void read(){
		SharedPreferences settings = activity.getSharedPreferences(dataSharedFileName,
				Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("isRead", true);
		editor.commit();
	}
}
