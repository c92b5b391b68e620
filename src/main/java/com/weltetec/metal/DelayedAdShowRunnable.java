package com.weltetec.metal;

/**
 * Run on its own thread: waits the position's delay, then starts the fill order for the position.
 * Each network's show posts itself to the UI thread.
 */
class DelayedAdShowRunnable implements Runnable {
	private final String position;

	DelayedAdShowRunnable(String position) {
		this.position = position;
	}

	@Override
	public void run() {
		try {
			// Fractional seconds work: 1.5 gives 1500 ms. An interrupted sleep still shows the ad.
			Thread.sleep((long) (AdConfig.getAdDelaySec(position) * 1000));
		} catch (Exception e) {
			e.printStackTrace();
		}
		GameUtils.log_v("RedSDK", "show ad for position:" + position);
		GameAdSdk.showFillAd("", position);
	}
}
