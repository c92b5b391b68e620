/*
 * Passes the ad-prompt callbacks straight to the native game side through NativeGameBridge, and
 * leaves the evaluate-game callback as a no-op.
 */
package com.weltetec.metal;

class AdPromptListener extends AdPromptListener2 {
	@Override
	public void showAdPrompt() {
		NativeGameBridge.nativeShowAdPrompt();
	}

	@Override
	public void adPromptCount(int num) {
		NativeGameBridge.nativeAdPromptCount(num);
	}

	@Override
	public void maxAdPromptNum(int num) {
		NativeGameBridge.nativeMaxAdPromptNum(num);
	}

	@Override
	public void showEvaluateGame() {
	}
}
