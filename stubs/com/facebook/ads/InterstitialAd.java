// Stand-in for Audience Network's (Facebook ads) InterstitialAd. A load with a placement id fills
// (onAdLoaded, posted to the main looper); an empty id fails (onError). show() uses up the loaded
// ad and calls onInterstitialDisplayed. User-action hooks for a test: click() (onAdClicked) and
// close() (onInterstitialDismissed) on the ad on screen, `showing`.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd implements Ad {
	/** The ad on screen, or null. */
	public static InterstitialAd showing = null;

	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded = false;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener adListener) {
		listener = adListener;
	}

	public void loadAd() {
		// Fill depends only on the id being non-empty, unlike Audience Network, which asks its
		// server and can fail even for a valid id.
		final boolean fill = !TextUtils.isEmpty(placementId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = loaded || fill;
				if (listener == null) {
					return;
				}
				if (fill) {
					listener.onAdLoaded(InterstitialAd.this);
				} else {
					listener.onError(InterstitialAd.this, new AdError("No fill: empty placement id"));
				}
			}
		});
	}

	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		showing = this;
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
		}
		return true;
	}

	/** User-action hook: the user clicks the shown ad. */
	public void click() {
		if (showing == this && listener != null) {
			listener.onAdClicked(this);
		}
	}

	/** User-action hook: the user closes the shown ad. */
	public void close() {
		if (showing != this) {
			return;
		}
		showing = null;
		if (listener != null) {
			listener.onInterstitialDismissed(this);
		}
	}
}
