package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad rules of AdConfig2 that can fail on their own, on a first launch with these rules. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
	private static final String RULES = "{freeVipSec:100,showAdIntervalSec:30,"
			+ "fillOrder:['admob','facebook','popularize'],positions:{"
			+ "pause:{startLevel:3,maxCount:2,intervalSec:60,buttonIntervalSec:10},foreground:{rate:0}}}";
	private Activity activity;

	@Before
	public void firstLaunch() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		CoreInitializer.init(activity);
		AppHost.onlineParam("online_xmlName", RULES);
		AdConfig2.saveData();
	}

	private static String ago(int sec) {
		return "" + (System.currentTimeMillis() / 1000 - sec);
	}

	@Test
	public void freeVipTimeAndUpdateUserFollowTheFirstLaunch() {
		assertTrue(AdConfig2.getIsFreeVip());
		assertFalse(AdConfig2.isUpdateVersionUser());
		GameUtils.putStringForKey("ad_firstLaunchTime", ago(101));
		GameUtils.putIntForKey("ad_firstVersion", GameUtils.getVersionCode(activity) - 1);
		CoreInitializer.init(activity);
		assertFalse(AdConfig2.getIsFreeVip());
		assertTrue(AdConfig2.isUpdateVersionUser());
	}

	@Test
	public void startLevelAndDailyMaximum() {
		assertFalse(AdConfig2.isAdStartLevel("pause", 2));
		assertTrue(AdConfig2.isAdStartLevel("pause", 3));
		AdConfig2.addShowCount("pause");
		assertFalse(AdConfig2.isAdMaxCount("pause"));
		AdConfig2.addShowCount("pause");
		assertTrue(AdConfig2.isAdMaxCount("pause"));
		assertFalse(AdConfig2.isAdMaxCount("gameOver"));
		GameUtils.putStringForKey("ad_countDay_pause", "20000101");
		assertFalse("a new day starts a new count", AdConfig2.isAdMaxCount("pause"));
	}

	@Test
	public void globalAndPositionIntervals() {
		assertTrue(AdConfig2.isShowAdForIntervalSec());
		assertTrue(AdConfig2.isAdIntervalTimeFinished("pause"));
		assertTrue(AdConfig2.isButtonIntervalTimeFinished("pause"));
		AdConfig2.addShowCount("pause");
		assertFalse(AdConfig2.isShowAdForIntervalSec());
		assertFalse(AdConfig2.isAdIntervalTimeFinished("pause"));
		assertFalse(AdConfig2.isButtonIntervalTimeFinished("pause"));
		assertTrue("another position keeps its own interval", AdConfig2.isAdIntervalTimeFinished("gameOver"));
		assertFalse("rate 0 never draws", AdConfig2.isAdIntervalTimeFinished("foreground"));
		GameUtils.putStringForKey("ad_lastShow", ago(31));
		GameUtils.putStringForKey("ad_lastShow_pause", ago(59));
		assertTrue(AdConfig2.isShowAdForIntervalSec());
		assertTrue(AdConfig2.isButtonIntervalTimeFinished("pause"));
		assertFalse(AdConfig2.isAdIntervalTimeFinished("pause"));
		GameUtils.putStringForKey("ad_lastShow_pause", ago(61));
		assertTrue(AdConfig2.isAdIntervalTimeFinished("pause"));
	}

	@Test
	public void nativeTimeHoldsForTheDayOnly() {
		assertFalse(AdConfig2.isNativeTime("k"));
		AdConfig2.updateNativeTime("k");
		assertTrue(AdConfig2.isNativeTime("k"));
		GameUtils.putStringForKey("ad_nativeTime_k", "20000101");
		assertFalse(AdConfig2.isNativeTime("k"));
	}

	@Test
	public void nextFillAdAtFirstMiddleAndLast() {
		assertEquals("admob", AdConfig2.getNextFillAd(""));
		assertEquals("popularize", AdConfig2.getNextFillAd("facebook"));
		assertEquals("", AdConfig2.getNextFillAd("popularize"));
	}

	@Test
	public void lastGoodRulesKeptWhenTheParameterIsEmptyOrBad() throws Exception {
		AppHost.onlineParam("online_xmlName", "");
		AdConfig2.saveData();
		assertEquals(30, AdConfig2.getShowAdIntervalSec());
		assertEquals("popularize", AdConfig2.getNextFillAd("facebook"));
		AppHost.onlineParam("online_xmlName", "{showAdIntervalSec:");
		AdConfig2.saveData();
		assertEquals(30, AdConfig2.getShowAdIntervalSec());
		AppHost.onlineParam("online_xmlName", "{showAdIntervalSec:5}");
		AdConfig2.saveData();
		assertEquals(5, AdConfig2.getShowAdIntervalSec());
		assertEquals("chartBoost", AdConfig2.getNextFillAd("admob"));
	}
}
