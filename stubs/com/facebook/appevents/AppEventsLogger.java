// Stand-in for Facebook's app events (AppEventsLogger): records app activation and purchases.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.TreeMap;

/**
 * Each call only appends a line to calls and logs it; unlike Facebook's SDK, no event is sent to
 * Facebook's servers.
 */
public class AppEventsLogger {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private AppEventsLogger() {
	}

	private static void record(String call) {
		calls.add(call);
		Log.v("AppEventsLogger", call);
	}

	public static AppEventsLogger newLogger(Context context) {
		record("newLogger");
		return new AppEventsLogger();
	}

	public static void activateApp(Context context) {
		record("activateApp");
	}

	public static void deactivateApp(Context context) {
		record("deactivateApp");
	}

	public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters) {
		TreeMap<String, Object> params = new TreeMap<String, Object>();
		if (parameters != null) {
			for (String key : parameters.keySet()) {
				params.put(key, parameters.get(key));
			}
		}
		record("logPurchase " + amount.toPlainString() + " " + currency.getCurrencyCode() + " " + params);
	}
}
