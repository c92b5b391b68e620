// Stand-in for the maker's install-referrer receiver: keeps the "referrer" extra of
// com.android.vending.INSTALL_REFERRER in its own preferences. pidOfTrack gives the channel (the
// referrer's utm_source, "" until a referrer came); isOfferWallRef tells whether its utm_medium is
// "offerwall".
package com.red.redumsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.net.URLDecoder;

public class DJDBroadcastReceiver extends BroadcastReceiver {
	private static final String PREFS = "install_referrer";
	private static final String KEY_REFERRER = "referrer";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
			return;
		}
		String referrer = intent.getStringExtra(KEY_REFERRER);
		if (referrer == null) {
			return;
		}
		Log.v("DJDBroadcastReceiver", "referrer " + referrer);
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_REFERRER, referrer).commit();
	}

	/** The value of one parameter of the stored referrer, "" when there is none. */
	private static String referrerParam(Context context, String name) {
		String referrer = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REFERRER, "");
		try {
			referrer = URLDecoder.decode(referrer, "UTF-8");
		} catch (Exception e) {
		}
		for (String pair : referrer.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && pair.substring(0, eq).equals(name)) {
				return pair.substring(eq + 1);
			}
		}
		return "";
	}

	public static String pidOfTrack(Context context) {
		return referrerParam(context, "utm_source");
	}

	public static boolean isOfferWallRef(Context context) {
		return "offerwall".equals(referrerParam(context, "utm_medium"));
	}
}
