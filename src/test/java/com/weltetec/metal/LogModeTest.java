package com.weltetec.metal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/* J17: setLogMode switches the log lines of every part. */
@RunWith(RobolectricTestRunner.class)
public class LogModeTest {
	static int lines() {
		GameAdSdk.setBannerOffsetForPosition("pause", 640, 960);
		GameAdSdk.pay(99);
		UmengAgent.onResume("key", "google");
		StatisticsManager.init(GameUtils.activity);
		AdConfig2.LogAdMaxCountInfo("pause");
		return ShadowLog.getLogsForTag("setBannerOffsetForPosition").size() + ShadowLog.getLogsForTag("PaymentManager").size()
				+ ShadowLog.getLogsForTag("um_onResume").size() + ShadowLog.getLogsForTag("StatisticsManager").size()
				+ ShadowLog.getLogsForTag("AdConfig2").size();
	}

	@Test
	public void setLogModeSilencesAndRestoresLogLines() {
		AppHost.start();
		GameAdSdk.setLogMode(true);
		assertEquals(5, lines());
		GameAdSdk.setLogMode(false);
		ShadowLog.clear();
		assertEquals(0, lines());
		GameAdSdk.setLogMode(true);
		assertEquals(5, lines());
	}
}
