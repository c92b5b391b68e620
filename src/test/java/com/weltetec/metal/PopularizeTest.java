/*
 * Follows popularize ads from InternalAds through GifWebActivity to the award. InternalAds fetches
 * the app list and preloads the ad page into a private cached WebView, read here by reflection.
 * showFillAd starts GifWebActivity with the page's URL. A touch on the page opens the store and
 * puts "package#adId" on AppSetStore's popularize wait list. A polling task then sees the install,
 * credits 50 coins, and posts acts 11, 12 and 13 to the gateway server. Further tests cover how
 * getValidAppData skips ads, and how sendRequest fails when none is left. They also cover how
 * GifWebActivity records its show time on back, on the close button and on its 20 s timeout. Those
 * cases move the main looper's clock with idleFor instead of waiting.
 */
package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import gateway.GatewayServer;

/**
 * Popularize, the maker's own cross-promotion, from the fill order to the award. Name order:
 * the flow runs first, while the off-screen page view (it outlives a test) is not made yet.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PopularizeTest {
	/**
	 * The ad page for ad 101; the cached view loads it, and the show intent carries it.
	 */
	private static final String PAGE = "http://analytics.example/page/101.html";

	private static void install(String pack) {
		PackageInfo info = new PackageInfo();
		info.packageName = pack;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/**
	 * Whether any collected request has the act; the lock keeps the app's threads from adding
	 * meanwhile.
	 */
	private static boolean sent(int act) {
		synchronized (GatewayServer.requests) {
			return GatewayServer.requests.stream().anyMatch(r -> r.optInt("act") == act);
		}
	}

	/**
	 * The GifWebView is the first child of the activity's content view.
	 */
	private static GifWebView page(Activity gif) {
		return (GifWebView) ((ViewGroup) gif.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void touch(GifWebView view) {
		// One ACTION_DOWN at (300, 600) is enough to count as a touch on the page.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 600, 0));
	}

	/** Whether the show time was recorded since the last look; forgets it. */
	private static boolean showTimeRecorded() {
		// Removing the key after each look means a later look sees only a newly recorded show;
		// commit writes at once.
		SharedPreferences prefs = GameUtils.activity.getSharedPreferences(AdConfig.settingName, 0);
		boolean recorded = prefs.contains("time_onCreateShow");
		prefs.edit().remove("time_onCreateShow").commit();
		return recorded;
	}

	private static Object get(Field f) {
		try {
			return f.get(null);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static void idleFor(int seconds) {
		// Advances the paused main looper's clock and runs the tasks that fall due, so delayed
		// closes fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void aFillTypePopularizeShowsClickInstallCredits() throws Exception {
		GatewayServer.requests.clear();
		Activity game = AppHost.start().get();
		Field f = InternalAds.class.getDeclaredField("mCacheView");
		f.setAccessible(true);
		// The page is cached off the test thread, so the wait polls the private field.
		assertTrue(AppHost.waitFor(() -> get(f) != null, 10000));
		WebView cache = (WebView) get(f);
		assertEquals(PAGE, shadowOf(cache).getLastLoadedUrl());
		// The shadow WebView loads nothing, so the finished load is reported by hand.
		shadowOf(cache).getWebViewClient().onPageFinished(cache, PAGE);

		GameAdSdk.showFillAd("inmobi", "gameOver");
		AppHost.idle();
		Intent show = shadowOf(game).getNextStartedActivity();
		assertEquals(GifWebActivity.class.getName(), show.getComponent().getClassName());
		assertEquals(PAGE, show.getStringExtra("urlHtml"));
		// Each show adds 1 to the stored show count for ad 101.
		assertEquals(1, GameUtils.getIntForKey(InternalAds.getAdScaneCntKey("101")));
		// The activity is built from the recorded show intent, the way the system would start it.
		Activity gif = Robolectric.buildActivity(GifWebActivity.class, show).setup().get();
		GifWebView view = page(gif);
		shadowOf(view).getWebViewClient().onPageFinished(view, PAGE);
		touch(view);
		assertEquals("market://details?id=com.example.promo.puzzle", shadowOf(game).getNextStartedActivity().getDataString());
		// A wait entry joins the package and the ad id with '#'.
		assertEquals(Collections.singleton("com.example.promo.puzzle#101"),
				AppSetStore.getAppSet(AppSetStore.key_waitPopularizeAppSet));
		// The install report below still names "gameOver": the click's position is what gets
		// reported, not this later show's.
		GameAdSdk.showFillAd("inmobi", "stageClear"); // a later show, at another position
		AppHost.idle();

		install("com.example.promo.puzzle");
		// WaitAppPollingTask looks every 15 s from the start.
		assertTrue(AppHost.waitFor(() -> NativeGameBridge.calls.contains("downloadFinished 50"), 20000));
		// Waits up to 1 s for the award dialog; its message is checked next.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 1000);
		assertEquals("By downloading the game you get 50",
				shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(AppSetStore.getAppSet(AppSetStore.key_waitPopularizeAppSet).isEmpty());
		// All three reports must arrive; they are sent off the main thread.
		assertTrue(AppHost.waitFor(() -> sent(11) && sent(12) && sent(13), 10000));
		synchronized (GatewayServer.requests) {
			JSONObject install = GatewayServer.requests.stream().filter(r -> r.optInt("act") == 13).findFirst().get();
			assertTrue(install.toString(), install.optString("data").contains("\"position\":\"gameOver\""));
		}
	}

	@Test
	public void validAppSkipsInstalledAndUsedUpAndFailsWhenNoneLeft() {
		AppHost.start();
		assertTrue(AppHost.waitFor(() -> InternalAds.mAppData != null, 10000));
		final List<String> fails = new ArrayList<String>();
		GameAdSdk.setPopularizeListener(new DownloadCallback() {
			public void downloadFinished(int coinSum) {
			}

			public void requestFail() {
				fails.add("requestFail");
			}
		});
		// Ad 101's package is installed and ad 102 has a stored count of 2, so both are skipped
		// and 103 is chosen.
		install("com.example.promo.puzzle");
		GameUtils.putIntForKey(InternalAds.getAdScaneCntKey("102"), 2);
		JSONObject app = InternalAds.getValidAppData();
		assertEquals("103", app.optString("adId"));
		// A stored count of 1 uses up 103 as well, leaving no valid ad.
		GameUtils.putIntForKey(InternalAds.getAdScaneCntKey("103"), 1);
		assertNull(InternalAds.getValidAppData());

		GatewayServer.requests.clear();
		// With no valid ad, the request fetches the list again (act 10), then calls requestFail
		// and clears mAppData.
		InternalAds.sendRequest();
		assertTrue(AppHost.waitFor(() -> !fails.isEmpty(), 10000));
		assertTrue("the list is fetched again first", sent(10));
		assertNull(InternalAds.mAppData);
	}

	@Test
	public void backCloseButtonAndTimeoutEachRecordTheShowOnce() {
		AppHost.start();
		assertTrue(AppHost.waitFor(() -> InternalAds.mAppData != null, 10000));
		final List<String> clicked = new ArrayList<String>();
		GameAdSdk.setRedSdkListener(new RedSdkListener() {
			public void levelUpdateFinished() {
			}

			public void adClicked(String position) {
				clicked.add(position);
			}
		});
		// The intent carries the extras the show gives; "shu" is passed as it stands.
		Intent show = new Intent(GameUtils.activity, GifWebActivity.class).putExtra("direction", "shu").putExtra("urlHtml", PAGE);

		// Back after a click: the close reports the click once, and the timeout is cancelled.
		Activity gif = Robolectric.buildActivity(GifWebActivity.class, show).setup().get();
		touch(page(gif));
		gif.onBackPressed();
		assertTrue(showTimeRecorded());
		assertEquals(1, clicked.size());
		// 21 s is past the 20 s timeout, yet nothing is recorded again, so the back press
		// cancelled it.
		idleFor(21);
		assertFalse(showTimeRecorded());
		assertEquals(1, clicked.size());

		// The close button.
		gif = Robolectric.buildActivity(GifWebActivity.class, show).setup().get();
		// The page's first child is the close button.
		page(gif).getChildAt(0).performClick();
		assertTrue(showTimeRecorded());
		assertTrue(gif.isFinishing());
		idleFor(21);
		assertFalse(showTimeRecorded());

		// The page never loads: closed after 20 s.
		gif = Robolectric.buildActivity(GifWebActivity.class, show).setup().get();
		// At 19 s the timeout has not fired; the 20th second closes the page and records the show.
		idleFor(19);
		assertFalse(showTimeRecorded());
		idleFor(1);
		assertTrue(showTimeRecorded());
		assertTrue(gif.isFinishing());
		idleFor(21);
		assertFalse(showTimeRecorded());
		// Only the first page was touched, so the click count stays at 1.
		assertEquals(1, clicked.size());
	}
}
