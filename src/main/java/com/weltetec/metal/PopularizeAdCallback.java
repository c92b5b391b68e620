package com.weltetec.metal;

/**
 * InternalAds' close listener: a popularize show is recorded like any other ad, and a close after
 * a click tells the game like a clicked close.
 */
public class PopularizeAdCallback {
	public void popularizeShow(String position) {
		AdConfig.addShowCount(position);
	}

	/**
	 * Told through adClicked, the same call as other clicked closes.
	 */
	public void popularizeClose(String position) {
		if (GameAdSdk.mRedSdkListener != null) {
			GameAdSdk.mRedSdkListener.adClicked(position);
		}
	}
}
