package com.weltetec.metal;

/**
 * The ad networks' listener set by GameAdSdk.init: records each show in AdConfig, hands each
 * failure on to the next fill type, and tells the game about clicked closes.
 */
class AdEventCallback extends RedSdkAdListener {
	@Override
	public void interstitialAdShow(String position) {
		AdConfig.addShowCount(position);
	}

	@Override
	public void interstitialAdCloseForClicked(String position) {
		if (GameAdSdk.mRedSdkListener != null) {
			GameAdSdk.mRedSdkListener.adClicked(position);
		}
	}

	@Override
	public void bannerAdClose() {
		if (GameAdSdk.mRedSdkListener != null) {
			GameAdSdk.mRedSdkListener.adClicked(GameAdSdk.mCurPosition);
		}
	}

	@Override
	public void interstitialAdFail(String adType, String position, boolean isFill) {
		GameUtils.log_v("showFillAd", adType + " failed at " + position);
		// The failed type goes along so showFillAd can move past it.
		GameAdSdk.showFillAd(adType, position);
	}
}
