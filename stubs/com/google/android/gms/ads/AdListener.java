// Stand-in for AdMob's (Google Mobile Ads) AdListener: the callbacks an AdMob banner or
// interstitial reports to; every body is empty, so a listener overrides only what it needs.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
