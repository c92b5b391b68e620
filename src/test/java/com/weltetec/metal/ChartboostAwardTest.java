/*
 * Drives Chartboost's download award through AdManager2, AppSetStore and the gateway server.
 * showChartBoost with an award count first asks in a dialog; confirming shows the interstitial. A
 * click link passed to setValueForJSONObject puts the advertised package on AppSetStore's wait
 * list. Once that package is installed, a periodic check credits the game through
 * NativeGameBridge, shows a dialog and posts an act 101 request that GatewayServer.requests
 * collects. The app's threads add to that list, so it is read under its own lock. The other tests
 * cover the click link's branches and isOverdueForString's timing rule.
 */
package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;

import com.chartboost.sdk.Chartboost;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;

import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.protocol.BasicHttpContext;
import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import gateway.GatewayServer;

/**
 * Chartboost download award, and the click link's branches. Name order: the award flow runs
 * first, while the Chartboost stand-in has nothing cached yet (its cache outlives a test).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChartboostAwardTest {
	/**
	 * Registers a package with the shadow package manager, so the app's installed checks find it.
	 */
	private static void install(String pack) {
		PackageInfo info = new PackageInfo();
		info.packageName = pack;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private static String confirmLatestDialog() {
		// The message is read before the click, and idle then runs the work the click posts to the
		// main looper.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(dialog).getMessage().toString();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppHost.idle();
		return message;
	}

	/**
	 * Counts the posted requests with the given act; optInt gives 0 for a request without one, so
	 * such requests never match a nonzero act.
	 */
	private static int acts(int act) {
		int n = 0;
		synchronized (GatewayServer.requests) {
			for (JSONObject r : GatewayServer.requests) {
				n += r.optInt("act") == act ? 1 : 0;
			}
		}
		return n;
	}

	@Test
	public void awardDialogDownloadCreditsTheGame() {
		// The request list is static and outlives a test, so it is emptied first.
		GatewayServer.requests.clear();
		AppHost.start();
		// No interstitial cached yet: the dialog says so and a fetch starts.
		assertFalse(GameAdSdk.showChartBoost("shop", 7, "Diamond"));
		AppHost.idle();
		assertTrue(confirmLatestDialog().endsWith(LocalizedStrings.cbNoHasSuffix));
		// After the first confirm, the same call returns true and offers the download award.
		assertTrue(GameAdSdk.showChartBoost("shop", 7, "Diamond"));
		AppHost.idle();
		// The message is built from the award count and its name.
		assertEquals("Download games available 7 Diamond", confirmLatestDialog());
		// Chartboost.onBackPressed returning true shows the interstitial is on screen.
		assertTrue("confirm shows the interstitial", Chartboost.onBackPressed());

		// Only the id parameter goes on the wait list: from "id=com.example.cb.game&referrer=cb",
		// the referrer part is dropped.
		AdManager2.setValueForJSONObject("market://details?id=com.example.cb.game&referrer=cb");
		assertEquals(Collections.singleton("com.example.cb.game"), AppSetStore.getAppSet(AppSetStore.key_waitAppSet));
		install("com.example.cb.game");
		// AwardCheckTask looks every 20 s from the start; the wait list is emptied after the award.
		assertTrue(AppHost.waitFor(() -> AppSetStore.getAppSet(AppSetStore.key_waitAppSet).isEmpty(), 25000));
		// Waits up to 1 s for the award dialog; the message check that follows is the real
		// assertion.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing(), 1000);
		assertEquals("By downloading the game you get 7 Diamond", confirmLatestDialog());
		// The game is credited with the award count of 7.
		assertTrue(NativeGameBridge.calls.contains("downloadFinished 7"));
		assertTrue(NativeGameBridge.calls.contains("onEvent_bonusGem 7 5"));
		// Exactly one act 101 request reports the award.
		assertTrue(AppHost.waitFor(() -> acts(101) == 1, 10000));
		JSONObject info = GatewayServer.requests.stream().filter(r -> r.optInt("act") == 101).findFirst().get();
		assertTrue(info.toString(), info.optString("data").contains("\"position\":\"shop\""));
	}

	@Test
	public void clickLinkBranches() throws Exception {
		GatewayServer.requests.clear();
		AppHost.start();
		// A plain interstitial sets the award to -1: its clicks are ignored.
		AdManager.showChartBoost("pause", true);
		AdManager2.setValueForJSONObject("market://details?id=com.example.cb.none");
		assertTrue(AppSetStore.getAppSet(AppSetStore.key_waitAppSet).isEmpty());

		// An award of 5 Banknote makes later clicks count again.
		GameAdSdk.showChartBoost("shop", 5, "Banknote");
		AppHost.idle();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.startsWith("Download games available 5 Banknote"));
		// An already installed package is never added to the wait list.
		install("com.example.cb.installed");
		AdManager2.setValueForJSONObject("market://details?id=com.example.cb.installed");
		assertTrue(AppSetStore.getAppSet(AppSetStore.key_waitAppSet).isEmpty());

		// An http link is followed until a redirect names a market link.
		HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
		// Every path answers 302 to a market link; -1 sends no body.
		server.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Location", "market://details?id=com.example.cb.linked");
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		server.start();
		try {
			AdManager2.setValueForJSONObject("http://localhost:" + server.getAddress().getPort() + "/click");
			// The set is written before the award, on the redirect's thread: wait for the award.
			assertTrue(AppHost.waitFor(() -> GameUtils.getIntForKey("com.example.cb.linked_awardNum") == 5, 10000));
		} finally {
			// Stopping the server in finally frees its port even when the wait fails.
			server.stop(0);
		}
		assertEquals(Collections.singleton("com.example.cb.linked"), AppSetStore.getAppSet(AppSetStore.key_waitAppSet));
		assertFalse("a plain answer is no redirect", new MarketRedirectHandler()
				.isRedirectRequested(new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK"), new BasicHttpContext()));
		// Position info goes out once an interval, however many clicks.
		AdManager2.setValueForJSONObject("market://details?id=com.example.cb.second");
		assertTrue(AppHost.waitFor(() -> acts(101) == 1, 10000));
		// The condition never holds, so this just runs the looper for 0.5 s and lets any second
		// request arrive.
		AppHost.waitFor(() -> false, 500);
		assertEquals(1, acts(101));
	}

	@Test
	public void isOverdueForString() {
		AppHost.start();
		// No time is stored yet for "k", so it counts as overdue.
		assertTrue(AppSetStore.isOverdueForString("k", 60));
		AppSetStore.putTimeForString("k");
		assertFalse(AppSetStore.isOverdueForString("k", 60));
		// With a limit of 0 s, even a time stored a moment ago is overdue.
		assertTrue(AppSetStore.isOverdueForString("k", 0));
		// The time is kept as epoch millis under "time_" plus the key; 61000 ms back passes the 60
		// s limit, and commit writes it before the check.
		GameUtils.activity.getSharedPreferences(AdConfig.settingName, 0).edit()
				.putLong("time_k", System.currentTimeMillis() - 61000).commit();
		assertTrue(AppSetStore.isOverdueForString("k", 60));
	}
}
