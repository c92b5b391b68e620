/*
 * Robolectric checks of the ad queues, run against the game started through AppHost. Every
 * position the game's listener hears as clicked is recorded, so a test can assert on the order of
 * clicked closes. The tests cover native and interstitial picks, unit rotation under the show
 * interval, how config strings parse, the AppsFlyer start and the native banner's refresh loop.
 */
package com.weltetec.metal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Facebook and InMobi queues with NativeAdActivity, FbAdQueue; AppsFlyer; FbBannerAd. Each test starts the app. */
@RunWith(RobolectricTestRunner.class)
public class AdQueueTest {
	GameController activity;
	final List<String> clicks = new ArrayList<>();

	@Before
	public void start() {
		activity = AppHost.start().get();
		// The fake interstitial's showing ad is static and is cleared so that no ad from an
		// earlier test stays in it.
		InterstitialAd.showing = null;
		GameAdSdk.setRedSdkListener(new RedSdkListener() {
			public void levelUpdateFinished() {
			}

			public void adClicked(String position) {
				clicks.add(position);
			}
		});
	}

	@Test
	public void facebookNativeAndInmobiQueues() {
		AdConfig.id_mobileCoreId = GameController.FB_QUEUES.replace("&50&", "&0&"); // rate 0: the native queue
		AdManager.showFacebook("pause", false);
		NativeAdActivity a = openNativeAd();
		assertEquals("Ad fb-native-1", ((TextView) a.findViewById(ViewIds.introduction)).getText().toString());
		a.findViewById(ViewIds.list).performClick();
		assertTrue(a.isFinishing());
		// Zeroing queue 1's last-show time puts it past its 30-second interval, so the second
		// native show goes through at once.
		AdManager.fbMgrQueue[1].lastShowAdSeconds = 0;
		AppHost.idle();
		AdManager.showFacebook("pause", false);
		openNativeAd().onBackPressed();

		AdConfig.id_inmobiId = GameController.INMOBI_QUEUES.replace("&50&", "&100&"); // the interstitial queue
		AdManager.showInmobi("gameOver", false);
		AppHost.idle();
		InterstitialAd.showing.click();
		InterstitialAd.showing.close();
		// There is one entry per clicked ad: the native ad closed by its list view, the native ad
		// closed by back, and the InMobi interstitial that was closed after a click.
		assertEquals(Arrays.asList("pause", "pause", "gameOver"), clicks);
	}

	/** Opens the started NativeAdActivity and clicks its ad. */
	private NativeAdActivity openNativeAd() {
		AppHost.idle();
		Intent i = shadowOf(activity).getNextStartedActivity();
		NativeAdActivity a = Robolectric.buildActivity(NativeAdActivity.class, i).setup().get();
		a.findViewById(ViewIds.nor).performClick();
		return a;
	}

	@Test
	public void queueRotatesAndKeepsInterval() {
		FbAdQueue q = AdManager.createFbMgr("q#1#1#30#&a1#a2#a3&n1&0&a4&n2", false, "t");
		AppHost.idle();
		assertTrue(q.isAdLoaded());
		int i0 = q.curPlayIdx[0];
		q.showAd("pause");
		assertNotNull(InterstitialAd.showing);
		q.showAd("pause"); // a1's next unit is still loading: queue 1 (native) shows, both queues move on
		assertEquals(NativeAdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Queue 0 holds three units and both shows advanced it, so an index of 2 moves to (2 + 2)
		// % 3 = 1.
		assertEquals((i0 + 2) % 3, q.curPlayIdx[0]);
		AppHost.idle();
		assertFalse(q.isAdLoaded());
		// Moving the last show 30 seconds back ends the interval without waiting for it.
		q.lastShowAdSeconds -= 30;
		assertTrue(q.isAdLoaded());
	}

	@Test
	public void subTypeAndQueueConfigs() {
		// Field 3 is the percentage that picks queue 0: 100 gives 0, 0 gives 1, and a config
		// without that field falls back to 0.
		assertEquals(0, AdManager.getFbSubType("x&a&b&100"));
		assertEquals(1, AdManager.getFbSubType("x&a&b&0"));
		assertEquals(0, AdManager.getFbSubType("x&a"));
		FbAdQueue n = AdManager.createFbMgr(GameController.FB_QUEUES, true, "t");
		assertEquals(30, n.showSecondsDelta);
		assertTrue(n.fbFullAds[0][0] instanceof FbNativeInterstitialAd);
		assertEquals(2, n.fbFullAds[1].length);
		assertTrue(n.fbFullAds[1][1] instanceof FbInterstitialAd);
		// A config that stops at field 3 gives no queue.
		assertNull(AdManager.createFbMgr("fb#1#1#30#&a&b&50", false, "t"));

		List<String> fails = new ArrayList<>();
		AdManager.setAdmobListenerForRedSdk(new AdEventCallback() {
			public void interstitialAdFail(String type, String position, boolean isFill) {
				fails.add(type + " " + position);
			}
		});
		// A null queue reports a failure under the given type and position instead of showing
		// anything.
		AdManager.showFbMgr(null, "pause", true, "facebook");
		AppHost.idle();
		assertEquals(Arrays.asList("facebook pause"), fails);
	}

	@Test
	public void appsFlyerStartsWithKey() {
		// The key was passed when GameController's first onResume started the ads.
		assertTrue(AppsFlyerTracker.calls.contains("init " + activity.getString(R.string.awake)));
	}

	@Test
	public void nativeBannerLoadsAndRefreshes() {
		LinearLayout layout = new LinearLayout(activity);
		FbBannerAd banner = new FbBannerAd(activity, 1, "fb-native-banner", layout);
		banner.loadAd();
		// Loading is asynchronous, so the test polls for up to ten seconds for the first ad view.
		assertTrue(AppHost.waitFor(() -> layout.getChildCount() == 1, 10000));
		View first = layout.getChildAt(0);
		assertEquals("Ad fb-native-banner", ((TextView) first.findViewById(ViewIds.enemy)).getText().toString());
		// A refresh replaces the layout's single child with a new view.
		assertTrue(AppHost.waitFor(() -> layout.getChildAt(0) != first, 10000));
		activity.finish(); // the refreshes end with the activity
		View last = layout.getChildAt(0);
		// Three quiet seconds after finish show that the refresh loop has stopped.
		assertFalse(AppHost.waitFor(() -> layout.getChildAt(0) != last, 3000));
	}
}
