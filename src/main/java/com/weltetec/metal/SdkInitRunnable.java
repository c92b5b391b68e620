package com.weltetec.metal;

/**
 * Starts AppsFlyer with the SDK's activity; GameAdSdk.startAppsFlyer posts it to the UI thread.
 */
class SdkInitRunnable implements Runnable {
	@Override
	public void run() {
		// Reads GameAdSdk.mActivity when run, not when posted.
		AppsFlyerInitializer.init(GameAdSdk.mActivity);
	}
}
