/*
 * Checks AdConfig's rules one at a time against the RULES text handed in as the "online_xmlName"
 * online parameter. Each test starts from a new activity and CoreInitializer.init, then loads the
 * rules with saveData. It then calls AdConfig directly, or rewrites the stored preference keys
 * through GameUtils to move a time or a day without waiting. These keys include the first launch
 * time, the last show times and the count day. Stored times are epoch seconds kept as decimal
 * strings, which is the form ago builds.
 */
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

/** The ad rules of AdConfig that can fail on their own, on a first launch with these rules. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
	/**
	 * Free VIP lasts 100 s from the first launch, with 30 s between any two ads and three networks
	 * in the fill order. "pause" starts at level 3, shows at most 2 a day and keeps 60 s between
	 * its ads and 10 s for its button; "foreground" has rate 0.
	 */
	private static final String RULES = "{freeVipSec:100,showAdIntervalSec:30,"
			+ "fillOrder:['admob','facebook','popularize'],positions:{"
			+ "pause:{startLevel:3,maxCount:2,intervalSec:60,buttonIntervalSec:10},foreground:{rate:0}}}";
	private Activity activity;

	@Before
	public void firstLaunch() throws Exception {
		// init runs before the rules are written, and the written rules count only once saveData
		// reads them, so this order leaves every test with RULES loaded.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		CoreInitializer.init(activity);
		AppHost.onlineParam("online_xmlName", RULES);
		AdConfig.saveData();
	}

	/**
	 * Epoch seconds sec ago as a string; at a clock of 1000000 s, ago(101) gives "999899".
	 */
	private static String ago(int sec) {
		return "" + (System.currentTimeMillis() / 1000 - sec);
	}

	@Test
	public void freeVipTimeAndUpdateUserFollowTheFirstLaunch() {
		// A first launch is inside the 100 s free time, and the stored first version equals this
		// one.
		assertTrue(AdConfig.getIsFreeVip());
		assertFalse(AdConfig.isUpdateVersionUser());
		// 101 s is past freeVipSec 100, and a first version one below this build marks an updated
		// install; init again so both values are read anew.
		GameUtils.putStringForKey("ad_firstLaunchTime", ago(101));
		GameUtils.putIntForKey("ad_firstVersion", GameUtils.getVersionCode(activity) - 1);
		CoreInitializer.init(activity);
		assertFalse(AdConfig.getIsFreeVip());
		assertTrue(AdConfig.isUpdateVersionUser());
	}

	@Test
	public void startLevelAndDailyMaximum() {
		// The start level is inclusive: level 2 is below startLevel 3, and level 3 reaches it.
		assertFalse(AdConfig.isAdStartLevel("pause", 2));
		assertTrue(AdConfig.isAdStartLevel("pause", 3));
		// One show is below maxCount 2, and the second reaches it.
		AdConfig.addShowCount("pause");
		assertFalse(AdConfig.isAdMaxCount("pause"));
		AdConfig.addShowCount("pause");
		assertTrue(AdConfig.isAdMaxCount("pause"));
		// "gameOver" has no entry in RULES, so it has no daily maximum.
		assertFalse(AdConfig.isAdMaxCount("gameOver"));
		// A stored count day other than today makes the stored count not apply.
		GameUtils.putStringForKey("ad_countDay_pause", "20000101");
		assertFalse("a new day starts a new count", AdConfig.isAdMaxCount("pause"));
	}

	@Test
	public void globalAndPositionIntervals() {
		// Nothing has been shown yet, so all three intervals are over.
		assertTrue(AdConfig.isShowAdForIntervalSec());
		assertTrue(AdConfig.isAdIntervalTimeFinished("pause"));
		assertTrue(AdConfig.isButtonIntervalTimeFinished("pause"));
		// One recorded show starts the global, position and button intervals together.
		AdConfig.addShowCount("pause");
		assertFalse(AdConfig.isShowAdForIntervalSec());
		assertFalse(AdConfig.isAdIntervalTimeFinished("pause"));
		assertFalse(AdConfig.isButtonIntervalTimeFinished("pause"));
		assertTrue("another position keeps its own interval", AdConfig.isAdIntervalTimeFinished("gameOver"));
		assertFalse("rate 0 never draws", AdConfig.isAdIntervalTimeFinished("foreground"));
		// 31 s passes the 30 s global gap, and 59 s passes the 10 s button gap but not the 60 s
		// pause gap.
		GameUtils.putStringForKey("ad_lastShow", ago(31));
		GameUtils.putStringForKey("ad_lastShow_pause", ago(59));
		assertTrue(AdConfig.isShowAdForIntervalSec());
		assertTrue(AdConfig.isButtonIntervalTimeFinished("pause"));
		assertFalse(AdConfig.isAdIntervalTimeFinished("pause"));
		// 61 s is past the 60 s gap.
		GameUtils.putStringForKey("ad_lastShow_pause", ago(61));
		assertTrue(AdConfig.isAdIntervalTimeFinished("pause"));
	}

	@Test
	public void nativeTimeHoldsForTheDayOnly() {
		// The native time holds for one key and for today's date only.
		assertFalse(AdConfig.isNativeTime("k"));
		AdConfig.updateNativeTime("k");
		assertTrue(AdConfig.isNativeTime("k"));
		GameUtils.putStringForKey("ad_nativeTime_k", "20000101");
		assertFalse(AdConfig.isNativeTime("k"));
	}

	@Test
	public void nextFillAdAtFirstMiddleAndLast() {
		// An empty name gives the first entry, a middle one gives its successor, and the last one
		// gives "".
		assertEquals("admob", AdConfig.getNextFillAd(""));
		assertEquals("popularize", AdConfig.getNextFillAd("facebook"));
		assertEquals("", AdConfig.getNextFillAd("popularize"));
	}

	@Test
	public void lastGoodRulesKeptWhenTheParameterIsEmptyOrBad() throws Exception {
		// An empty parameter leaves the loaded rules in place.
		AppHost.onlineParam("online_xmlName", "");
		AdConfig.saveData();
		assertEquals(30, AdConfig.getShowAdIntervalSec());
		assertEquals("popularize", AdConfig.getNextFillAd("facebook"));
		// Cut-off text fails to parse, and the rules from before stay.
		AppHost.onlineParam("online_xmlName", "{showAdIntervalSec:");
		AdConfig.saveData();
		assertEquals(30, AdConfig.getShowAdIntervalSec());
		// Rules that parse replace the whole set, so the fill order they leave out no longer comes
		// from RULES and "chartBoost" follows "admob".
		AppHost.onlineParam("online_xmlName", "{showAdIntervalSec:5}");
		AdConfig.saveData();
		assertEquals(5, AdConfig.getShowAdIntervalSec());
		assertEquals("chartBoost", AdConfig.getNextFillAd("admob"));
	}
}
