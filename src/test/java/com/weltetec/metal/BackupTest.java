package com.weltetec.metal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/* GameController names the layer's preferences; a new install's start restores their backup once. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
	static final Context app = RuntimeEnvironment.getApplication();

	/** A new process: the preferences are read from their files again. */
	static void newProcess() throws Exception {
		// Without clearing the cache, getSharedPreferences keeps serving the in-memory values of
		// deleted files.
		ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
	}

	@Test
	public void newInstallStartRestoresOnce() throws Exception {
		ActivityController<GameController> previous = AppHost.start(); // the previous install
		// The channel poll writes the preferences last: wait for it.
		assertTrue(AppHost.waitFor(() -> "Other".equals(GameUtils.getStringForKey("um_channel")), 8000));
		// Only the backup taken after this write carries the payer flag.
		GameUtils.putIntForKey("isPayer", 1);
		new DataBackupManager(previous.get(), new StorageFileNamesProvider()).saveAllDataForPackage(app.getPackageName());
		File shared = new File(Environment.getExternalStorageDirectory(), "chartboost");
		// The backup must not land in shared storage.
		assertNull("no copy in shared storage", shared.list());
		// A file planted at the shared path says not a payer. The restore must not take it.
		File planted = new File(shared, app.getPackageName() + "/" + AdConfig.settingName); // another app's file
		planted.getParentFile().mkdirs();
		Files.write(planted.toPath(), "<map><int name=\"isPayer\" value=\"0\" /></map>".getBytes("UTF-8"));

		// Deleting the preference files is what makes the next start a new install.
		for (File f : new File(app.getFilesDir().getParent(), "shared_prefs").listFiles()) f.delete(); // a new install
		newProcess(); // before the polling threads' first look at 15 s
		Robolectric.buildActivity(GameController.class).setup();
		assertTrue("a payer stays a payer", PaymentManager.isPayer());

		// The launch that follows must not restore again, so this 0 has to survive the re-read.
		GameUtils.putIntForKey("isPayer", 0);
		Robolectric.buildActivity(GameController.class).setup(); // the next launch restores nothing
		newProcess();
		assertFalse(PaymentManager.isPayer());
	}
}
