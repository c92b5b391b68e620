package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* J10: Umeng's channel comes from the install referrer, "Other" after ten empty polls, then the stored one. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPollTest {
	static boolean resumed(String channel) {
		return UMGameAgent.calls.contains("onResume " + UmengAgent.mAppKey + " " + channel);
	}

	@Test
	public void fallsBackToOtherAfterTenEmptyPolls() {
		AppHost.start();
		assertTrue(AppHost.waitFor(() -> resumed("Other"), 8000));
		assertEquals(10, UmengAgent.mCount);
		assertEquals("Other", GameUtils.getStringForKey("um_channel"));
		UMGameAgent.calls.clear();
		GameAdSdk.onResume();
		assertTrue(resumed("Other"));
	}

	@Test
	public void channelFromInstallReferrer() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.setPackage("com.weltetec.metal").putExtra("referrer", "utm_source=google"));
		AppHost.idle();
		AppHost.start();
		assertTrue(AppHost.waitFor(() -> resumed("google"), 3000));
		assertEquals("google", GameUtils.getStringForKey("um_channel"));
	}
}
