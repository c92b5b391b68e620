// Stand-in for Audience Network's (Facebook ads) InterstitialAdListener: adds the shown and
// dismissed callbacks of a full-screen ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
