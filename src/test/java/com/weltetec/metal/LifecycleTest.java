package com.weltetec.metal;

import static org.junit.Assert.*;

import com.chartboost.sdk.Chartboost;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** One launch starts the SDKs once; the lifecycle reaches Umeng, Chartboost and app events; back in the foreground the "foreground" ad shows; back goes to Chartboost while it shows. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	@Test
	public void stopResumeAndBack() {
		ActivityController<GameController> c = AppHost.start();
		// One launch reaches Chartboost's start and resume and the app events' activation once each.
		assertEquals(Arrays.asList("startWithAppId metal-chartboost-app metal-chartboost-signature", "onCreate", "onStart", "onResume"), Chartboost.calls);
		assertEquals(1, Collections.frequency(AppEventsLogger.calls, "activateApp"));
		// Clearing here makes the next check see only the stop and resume calls.
		Chartboost.calls.clear();
		c.pause().stop();
		assertTrue(UMGameAgent.calls.contains("onPause"));
		assertTrue(AppEventsLogger.calls.contains("deactivateApp"));
		c.start().resume();
		// Every return to the foreground activates the app events again.
		assertEquals(2, Collections.frequency(AppEventsLogger.calls, "activateApp"));
		assertEquals(Arrays.asList("onPause", "onStop", "onStart", "onResume"), Chartboost.calls);
		// The foreground ad is closed here, so the back presses below reach Chartboost's
		// interstitial.
		assertTrue(AppHost.waitFor(() -> InterstitialAd.showing != null, 10000));
		InterstitialAd.showing.close();
		// The package name is passed on as the channel.
		GameAdSdk.onResume("um-id");
		assertTrue(UMGameAgent.calls.contains("onResume um-id " + c.get().getPackageName()));

		// The first call only caches, and the second shows.
		AdManager.showChartBoost("pause", true); // caches
		AppHost.idle();
		assertTrue(AdManager.showChartBoost("pause", true));
		// The first back goes to the showing Chartboost ad. The second finishes the activity.
		c.get().onBackPressed();
		assertFalse(c.get().isFinishing());
		c.get().onBackPressed();
		assertTrue(c.get().isFinishing());
		c.pause().stop().destroy();
		assertTrue(Chartboost.calls.contains("onDestroy"));
	}
}
