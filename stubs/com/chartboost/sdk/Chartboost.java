// Stand-in for Chartboost (an ad service). cacheInterstitial caches the location once the SDK was
// started with an app id (didCacheInterstitial, posted to the main looper; without an id it fails
// through didFailToLoadInterstitial); showInterstitial shows a cached location
// (didDisplayInterstitial); while it shows, onBackPressed closes it and returns true. User-action
// hooks for a test: clickShown() (didClickInterstitial; the ad stays on screen) and closeShown()
// (didDismissInterstitial, didCloseInterstitial). Start and lifecycle calls are recorded in
// `calls`.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Chartboost {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static String appId = "";
	private static ChartboostDelegate delegate = null;
	private static final Set<String> cached = Collections.synchronizedSet(new HashSet<String>());
	/** The location on screen, or null. */
	private static String shown = null;

	private static void record(String call) {
		calls.add(call);
		Log.v("Chartboost", call);
	}

	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id == null ? "" : id;
		record("startWithAppId " + id + " " + signature);
	}

	/** Nothing here depends on the log level. */
	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
		record("onCreate");
	}

	public static void onStart(Activity activity) {
		record("onStart");
	}

	public static void onResume(Activity activity) {
		record("onResume");
	}

	public static void onPause(Activity activity) {
		record("onPause");
	}

	public static void onStop(Activity activity) {
		record("onStop");
	}

	public static void onDestroy(Activity activity) {
		record("onDestroy");
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void cacheInterstitial(final String location) {
		if (delegate != null && !delegate.shouldRequestInterstitial(location)) {
			return;
		}
		// In this stub, fill depends only on a non-empty app id. The real SDK fetches the ad over
		// the network and can fail for other reasons.
		final boolean fill = !TextUtils.isEmpty(appId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (fill) {
					cached.add(location);
				}
				if (delegate == null) {
					return;
				}
				if (fill) {
					delegate.didCacheInterstitial(location);
				} else {
					delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
				}
			}
		});
	}

	public static void showInterstitial(String location) {
		if (!cached.contains(location)) {
			if (delegate != null) {
				delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
			}
			return;
		}
		if (delegate != null && !delegate.shouldDisplayInterstitial(location)) {
			return;
		}
		cached.remove(location);
		shown = location;
		if (delegate != null) {
			delegate.didDisplayInterstitial(location);
		}
	}

	public static boolean onBackPressed() {
		if (shown == null) {
			return false;
		}
		closeShown();
		return true;
	}

	/** User-action hook: the user clicks the ad on screen. */
	public static void clickShown() {
		if (shown != null && delegate != null) {
			delegate.didClickInterstitial(shown);
		}
	}

	/** User-action hook: the user closes the ad on screen. */
	public static void closeShown() {
		String location = shown;
		if (location == null) {
			return;
		}
		shown = null;
		if (delegate != null) {
			delegate.didDismissInterstitial(location);
			delegate.didCloseInterstitial(location);
		}
	}
}
