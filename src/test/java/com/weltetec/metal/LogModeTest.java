package com.weltetec.metal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/* setLogMode switches the log lines of every part. */
@RunWith(RobolectricTestRunner.class)
public class LogModeTest {
	/**
	 * Each call logs one matching line when logging is on, so the total is 5.
	 */
	static int lines() {
		GameAdSdk.setBannerOffsetForPosition("pause", 640, 960);
		GameAdSdk.pay(99);
		UmengAgent.onResume("key", "google");
		StatisticsManager.init(GameUtils.activity);
		AdConfig.LogAdMaxCountInfo("pause");
		return count("setBannerOffsetForPosition", "offset:") + count("PaymentManager", "item 99") + count("um_onResume", "id:key")
				+ count("StatisticsManager", "init") + count("AdConfig", "pause shown today");
	}

	/* The start's own threads log under some of these tags too, at times of their own: only these calls' lines count. */
	static int count(String tag, String text) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			n += item.msg.contains(text) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void setLogModeSilencesAndRestoresLogLines() {
		AppHost.start();
		GameAdSdk.setLogMode(true);
		assertEquals(5, lines());
		GameAdSdk.setLogMode(false);
		// The log is cleared after switching off, so lines from the first round don't count.
		ShadowLog.clear();
		assertEquals(0, lines());
		GameAdSdk.setLogMode(true);
		assertEquals(5, lines());
	}
}
