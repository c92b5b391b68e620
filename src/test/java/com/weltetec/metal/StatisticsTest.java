package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gateway.GatewayServer;

/* Level reports reach the stats gateway stand-in; the switches of statistics_level*. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
	/* The data of the first gateway request of act with the level (or page) given, null if none. */
	static JSONObject sent(int act, String key, String value) throws Exception {
		// The scan runs under the list's lock, so any writer that locks the same list waits until
		// the scan ends.
		synchronized (GatewayServer.requests) {
			for (JSONObject r : GatewayServer.requests) {
				// Only the first element of the data array is checked; data that is not a JSON
				// array throws, and await turns that into false while polling.
				JSONObject d = new JSONArray(r.getString("data")).getJSONObject(0);
				if (r.getInt("act") == act && value.equals(d.optString(key))) return d;
			}
		}
		return null;
	}

	/**
	 * Gives null if nothing matched in ten seconds, so a caller's getInt or getString then fails
	 * with a NullPointerException rather than an assertion message.
	 */
	static JSONObject await(int act, String key, String value) throws Exception {
		AppHost.waitFor(() -> { try { return sent(act, key, value) != null; } catch (Exception e) { return false; } }, 10000);
		return sent(act, key, value);
	}

	@Test
	public void levelStartFinishAndLuaErrorReachTheGateway() throws Exception {
		AppHost.start();
		GameAdSdk.statistics_levelStart("main", "s7");
		GameAdSdk.statistics_levelFinish("main", "f7", 12, 3400, false, true);
		GameAdSdk.statistics_luaError("game.lua", "42", "attempt to index a nil value", "stack traceback: main.lua:9");
		GameAdSdk.statistics_levelStarScore("main", "f7", 3, 3400);
		GameAdSdk.sendLevelData2Ser("level 7 data");
		// The act 2 report for f7 must carry the 3 stars passed to statistics_levelStarScore.
		assertEquals(3, await(2, "level", "f7").getInt("star"));
		assertEquals(AdConfig.mUuid, await(4, "levelData", "level 7 data").getString("uuid"));
		// The same level f7 shows up under act 1 and act 2, so the act number keeps the
		// level-state report apart from the star report.
		JSONObject start = await(1, "level", "s7"), finish = await(1, "level", "f7"), lua = await(3, "page", "game.lua");
		assertEquals("main start " + AdConfig.mUuid, start.getString("levelType") + " " + start.getString("levelState") + " " + start.getString("uuid"));
		assertEquals("finish 12 3400", finish.getString("levelState") + " " + finish.getInt("moves") + " " + finish.getInt("score"));
		assertEquals("42|attempt to index a nil value|stack traceback: main.lua:9",
				lua.getString("line") + "|" + lua.getString("message") + "|" + lua.getString("traceback"));
		assertEquals("analytics.example", GatewayServer.requests.get(0).getString("host"));
	}

	@Test
	public void switchesStatisticsOffIgnoreUMSwitchAndUpdateVersionUsers() throws Exception {
		// The online parameter turns isStatistics off before the start, and the stored first
		// version 0 makes this user an update-version user.
		AppHost.onlineParam("online_xmlName", "{isStatistics:0}");
		// A user whose first launch was with version 0: an update-version user.
		RuntimeEnvironment.getApplication().getSharedPreferences(AdConfig.settingName, 0).edit()
				.putString("ad_firstLaunchTime", "1").putInt("ad_firstVersion", 0).commit();
		AppHost.start();
		GameAdSdk.statistics_levelStart("main", "off1");
		GameAdSdk.statistics_levelFail("main", "off2");
		GameAdSdk.statistics_levelFinish("main", "off3");
		// With both flags true the reports are still held back, because this user counts as an
		// update-version user.
		GameAdSdk.statistics_levelStart("main", "upd1", true, true);
		GameAdSdk.statistics_levelFail("main", "upd2", true, true);
		GameAdSdk.statistics_levelFinish("main", "upd3", 1, 2, true, true);
		// With the second flag false the reports go out even though statistics are switched off.
		GameAdSdk.statistics_levelStart("main", "ign1", true, false);
		GameAdSdk.statistics_levelFail("main", "ign2", true, false);
		GameAdSdk.statistics_levelFinish("main", "ign3", 1, 2, true, false);
		// Waiting for the ign reports, which are sent last, comes before the check that no off or
		// upd report is there.
		for (String level : new String[] {"ign1", "ign2", "ign3"}) assertTrue(level, await(1, "level", level) != null);
		String all = GatewayServer.requests.toString();
		// This is a substring check: any recorded request text that contains off or upd anywhere
		// fails the test.
		assertTrue(all, !all.contains("off") && !all.contains("upd"));
		// Clearing umeng.params keeps this test's online setting from reaching tests that run
		// later in the same JVM.
		System.clearProperty("umeng.params");
	}
}
