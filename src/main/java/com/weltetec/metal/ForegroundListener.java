package com.weltetec.metal;

/**
 * Back in the foreground, shows the ad for the "foreground" position, under its rules.
 */
class ForegroundListener extends BackgroundListener {
	static final String position = "foreground";

	@Override
	public void enterForeground() {
		GameUtils.log_v("RedSDK", "enterForeground");
		// The position's rules decide; the returned flag is not used.
		GameAdSdk.showAdReturnIsButtonValid(position);
	}
}
