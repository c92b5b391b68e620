// Stand-in for AdMob's (Google Mobile Ads) InterstitialAd. A load with a unit id fills
// (onAdLoaded, posted to the main looper); an empty id fails (onAdFailedToLoad). show() uses up
// the loaded ad and calls onAdOpened. User-action hooks for a test: click() (the user follows the
// shown ad out of the app: onAdLeftApplication) and close() (onAdClosed); `showing` is the ad on
// screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class InterstitialAd {
	/** The ad on screen, or null. */
	public static InterstitialAd showing = null;

	private String unitId = "";
	private AdListener listener;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		unitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		// An empty unit id gives onAdFailedToLoad(1) here, unlike AdMob, which throws
		// IllegalStateException when no unit id is set.
		final boolean fill = !TextUtils.isEmpty(unitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = loaded || fill;
				if (listener == null) {
					return;
				}
				if (fill) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(1);
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		showing = this;
		if (listener != null) {
			listener.onAdOpened();
		}
	}

	/** User-action hook: the user clicks the shown ad and leaves the app. */
	public void click() {
		if (showing == this && listener != null) {
			listener.onAdLeftApplication();
		}
	}

	/** User-action hook: the user closes the shown ad. */
	public void close() {
		if (showing != this) {
			return;
		}
		showing = null;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
