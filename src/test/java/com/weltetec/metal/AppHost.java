package com.weltetec.metal;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import gateway.GatewayServer;

/**
 * The host's part of a run, as a device gives it: the gateway stand-in up, GameController on top
 * of the running task, the main looper run while the app's own threads work.
 */
final class AppHost {
	/**
	 * Logs go to stdout and the gateway is up before the activity starts, so requests made during
	 * its start reach it.
	 */
	static ActivityController<GameController> start() {
		ShadowLog.stream = System.out;
		GatewayServer.start(80);
		Context context = RuntimeEnvironment.getApplication();
		// GameController is made the top activity of the running task, so a check of the running
		// tasks finds the game in front.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(context, GameController.class);
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(task));
		ActivityController<GameController> controller = Robolectric.buildActivity(GameController.class).setup();
		idle();
		return controller;
	}

	/** Makes the Umeng stand-in's online parameters hold just key = value (a run changing them). */
	static void onlineParam(String key, String value) throws Exception {
		// Each call writes a new file, so earlier parameters are dropped, not merged.
		File f = File.createTempFile("params", ".json");
		f.deleteOnExit();
		Files.write(f.toPath(), new JSONObject().put(key, value).toString().getBytes("UTF-8"));
		// The system property outlives the test, so a test that sets it must clear it.
		System.setProperty("umeng.params", f.getPath());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds or the time is up; gives the condition. */
	static boolean waitFor(BooleanSupplier condition, long millis) {
		// The condition is checked once more on the way out, so the result reflects the last
		// looper pass.
		long end = System.currentTimeMillis() + millis;
		while (true) {
			idle();
			if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
				return condition.getAsBoolean();
			}
			try {
				// The pause lets the app's own threads run between looper passes.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt ends the wait early with the condition as it stands.
				return condition.getAsBoolean();
			}
		}
	}
}
