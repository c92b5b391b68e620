// Stand-in for Audience Network's (Facebook ads) AdListener: load, error and click callbacks.
package com.facebook.ads;

public interface AdListener {
	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);
}
