/*
 * Checks that an install-referrer broadcast sent before the start sets the channel: the recorded
 * Umeng onResume must name the google source within ten seconds.
 */
package com.weltetec.metal;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An install referrer received before the start gives Umeng its utm_source as the channel. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerStartTest {
	@Test
	public void referrerGivesChannel() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.putExtra("referrer", "utm_source%3Dgoogle%26utm_medium%3Dcpc"));
		// The idle call sits between the broadcast and the start because the referrer has to be in
		// before the start picks the channel.
		AppHost.idle();
		AppHost.start();
		assertTrue(AppHost.waitFor(() -> UMGameAgent.calls.contains("onResume metal-um-us google"), 10000));
	}
}
