package com.weltetec.metal;

import java.util.List;

/**
 * The names of the files that DataBackupManager copies: shared preferences, files and databases.
 */
public interface StorageFileNames {
	List<String> sharedPreferencesFileNames();

	List<String> fileFileNames();

	List<String> databaseFileNames();
}
