package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ad-free states, each changing what the banner and the position's ad do. */
@RunWith(RobolectricTestRunner.class)
public class AdFreeStatesTest {
	/** Asks for the gameOver ad as the game does; gives the log of the rules' decision. */
	private static String askForAd() {
		ShadowLog.clear();
		assertTrue(GameAdSdk.showAdReturnIsButtonValid("gameOver"));
		// Both tags are read because the rules' decision may be logged under either.
		return ShadowLog.getLogsForTag("tao").toString() + ShadowLog.getLogsForTag("RedSDK");
	}

	private static int banner() {
		// Banner changes posted to the UI thread must run before visibility is read.
		AppHost.idle();
		return AdManager.adView.getVisibility();
	}

	@Test
	public void adFreeStatesHideTheBannerAndStopTheAd() throws Exception {
		// Set before start, so the first launch falls inside the 600 s window.
		AppHost.onlineParam("online_xmlName", "{freeVipSec:600}");
		GameController activity = AppHost.start().get();
		GameAdSdk.setLogMode(true);

		// Free-VIP time after the first launch: no banner, no ad.
		assertTrue(GameAdSdk.isFirstLaunch());
		assertEquals(View.INVISIBLE, banner());
		assertTrue(askForAd().contains("600秒内不弹广告"));

		// A later launch after the free-VIP time: banner and ad are back.
		GameUtils.putStringForKey("ad_firstLaunchTime", "" + (System.currentTimeMillis() / 1000 - 601));
		GameAdSdk.init(activity, false);
		assertFalse(GameAdSdk.isFirstLaunch());
		assertEquals(View.VISIBLE, banner());
		assertTrue(askForAd().contains("广告有效position:gameOver"));

		// A temporary VIP has neither, until it ends.
		GameAdSdk.setIsTempVip(true);
		assertTrue(GameAdSdk.getIsTempVip());
		assertEquals(View.INVISIBLE, banner());
		assertTrue(askForAd().contains("临时vip"));
		// Ending the temporary VIP brings the banner back at once.
		GameAdSdk.setIsTempVip(false);
		assertEquals(View.VISIBLE, banner());

		// Ads closed for today stop the ad and leave the banner.
		assertFalse(GameAdSdk.isCloseTodayAd());
		GameAdSdk.closeCurrentDayAd();
		assertTrue(GameAdSdk.isCloseTodayAd());
		assertTrue(askForAd().contains("用户已关闭今天广告"));
		assertEquals(View.VISIBLE, banner());
	}
}
