package com.weltetec.metal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start in test mode: init(activity, true, false) reads the test rules and runs the init*TestMode paths. */
@RunWith(RobolectricTestRunner.class)
public class TestModeStartTest {
	@Test
	public void testModeStartUsesTestRulesAndTestSettings() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GameAdSdk.init(activity, true, false);
		// Only the interstitial id is given; every other id is left empty.
		AdManager2.setID("", "metal-admob-interstitial", new HashMap<String, String>(), "", "", "", "", "", "", "", "", "");
		AdManager.initAd();
		// 10 ms of main-looper time lets the posted init work run before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		assertEquals("test_xmlName", AdConfig.mXmlName);
		assertTrue(AdConfig.isOpenForOrange("gameOver")); // only the test rules open it
		assertTrue(AdConfig.mIsTestMode);
		// The test settings give an interval of 0.
		assertEquals(0, AdConfig.intervalTime_chartbootInfo);
		assertTrue(AdManager.adView.isShown());
	}
}
