package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* Umeng's channel comes from the install referrer, "Other" after ten empty polls, then the stored one. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPollTest {
	/**
	 * This matches the recorded call "onResume <app key> <channel>".
	 */
	static boolean resumed(String channel) {
		return UMGameAgent.calls.contains("onResume " + UmengAgent.mAppKey + " " + channel);
	}

	@Test
	public void fallsBackToOtherAfterTenEmptyPolls() {
		AppHost.start();
		// The poll stores the channel after it starts Umeng: wait for the stored one.
		assertTrue(AppHost.waitFor(() -> "Other".equals(GameUtils.getStringForKey("um_channel")), 8000));
		assertTrue(resumed("Other"));
		// Ten empty polls come before the fallback.
		assertEquals(10, UmengAgent.mCount);
		// After clearing, a resume must use the stored channel with no new poll.
		UMGameAgent.calls.clear();
		GameAdSdk.onResume();
		assertTrue(resumed("Other"));
	}

	@Test
	public void channelFromInstallReferrer() {
		// The referrer is broadcast and delivered before the start, so the first poll finds
		// utm_source.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.setPackage("com.weltetec.metal").putExtra("referrer", "utm_source=google"));
		AppHost.idle();
		AppHost.start();
		assertTrue(AppHost.waitFor(() -> "google".equals(GameUtils.getStringForKey("um_channel")), 10000));
		assertTrue(resumed("google"));
	}
}
