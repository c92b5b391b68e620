package com.weltetec.metal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* J13: the listed files are backed up once for the package and restored once by GameController's start. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
	static final Context app = RuntimeEnvironment.getApplication();
	static final File[] FILES = {new File(app.getFilesDir().getParent(), "shared_prefs/game_save.xml"),
			new File(app.getFilesDir(), "slot1.dat"), new File(app.getFilesDir().getParent(), "databases/game.db")};

	static void write(String text) throws Exception {
		for (File f : FILES) {
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), (f.getName() + " " + text).getBytes());
		}
	}

	static String read() throws Exception {
		StringBuilder text = new StringBuilder();
		for (File f : FILES) text.append(f.exists() ? new String(Files.readAllBytes(f.toPath())) : "none").append(";");
		return text.toString();
	}

	@Test
	public void savedOnceAndRestoredOnceAtStart() throws Exception {
		GameAdSdk.setPreferencesFiles(Arrays.asList("game_save"));
		GameAdSdk.setFileFiles(Arrays.asList("slot1.dat"));
		GameAdSdk.setDatabaseFiles(Arrays.asList("game.db"));
		Activity previous = Robolectric.buildActivity(Activity.class).get();
		DataBackupManager backup = new DataBackupManager(previous, new StorageFileNamesProvider(null));
		write("level 12");
		backup.saveAllDataForPackage("com.weltetec.metal");
		write("level 13");
		backup.saveAllDataForPackage("com.weltetec.metal"); // the backup is written once
		for (File f : FILES) f.delete(); // a new install
		AppHost.start();
		String saved = "game_save.xml level 12;slot1.dat level 12;game.db level 12;";
		assertEquals(saved, read());
		write("level 20");
		Robolectric.buildActivity(GameController.class).setup(); // the next launch restores nothing
		assertEquals(saved.replace("12", "20"), read());
	}
}
