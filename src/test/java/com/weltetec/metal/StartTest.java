package com.weltetec.metal;

import static org.junit.Assert.*;

import android.os.StrictMode;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start shows the banner at the bottom, requests interstitials, starts Umeng with "Other" after ten empty polls, and lives on when a database cursor leaks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsBannerAndStartsUmeng() {
		AppHost.start();
		assertTrue(AdManager.adView.isShown());
		assertEquals(Gravity.BOTTOM, ((LinearLayout) AdManager.adViewLayout.getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertTrue(AdManager.interstitial.isLoaded());
		String resume = "onResume metal-um-us Other";
		// Umeng does not resume at once; it starts only after the channel polls end, within 8 s.
		assertFalse(UMGameAgent.calls.contains(resume));
		assertTrue(AppHost.waitFor(() -> UMGameAgent.calls.contains(resume), 8000));
		// The test fails if this throws, so a leaked cursor must not end the app.
		StrictMode.onSqliteObjectLeaked("a cursor left open", new Throwable()); // a release build lives on
	}
}
