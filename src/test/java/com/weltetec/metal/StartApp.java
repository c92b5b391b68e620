package com.weltetec.metal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.umeng.analytics.game.UMGameAgent;

import gateway.GatewayServer;

/**
 * Starts the app under Robolectric as its host and prints its log on stdout for some seconds.
 * Not part of the default test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		AppHost.start();
		// The result is not checked: this only waits up to 8 s so that the printed state comes
		// after the start.
		AppHost.waitFor(() -> UMGameAgent.calls.toString().contains("onResume"), 8000);
		System.out.println("banner: " + (AdManager.adView != null && AdManager.adView.isShown() ? "shown" : "not shown")
				+ ", gravity bottom: " + (AdManager.adViewGravity == android.view.Gravity.BOTTOM));
		// Stops the gateway server once this run is done.
		GatewayServer.stop();
	}
}
