/*
 * Stand-in for Google Play in-app billing: the store's purchase screen and its record of paid
 * purchases. getBuyIntent gives the intent that starts the purchase screen; the screen does not run
 * here, so a test asks purchaseResult for the answer the screen gives and hands it to the activity
 * (shadowOf(activity).receiveResult). The answer is unpaid unless a test has called
 * setPaidForTest(true); a paid answer carries a token that consumePurchase accepts once.
 */
package com.android.vending.billing;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingService {
	public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
	public static final String EXTRA_ITEM = "item";
	public static final String EXTRA_TOKEN = "token";
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static boolean paidForTest = false;
	private static final Map<String, Integer> purchases = new HashMap<String, Integer>();

	/* Test-only: makes the purchase screen answer paid (true) or unpaid (false, the default). */
	public static void setPaidForTest(boolean paid) {
		paidForTest = paid;
	}

	public static Intent getBuyIntent(String packageName, int item, double price) {
		record("getBuyIntent " + packageName + " " + item + " " + price);
		Intent intent = new Intent(ACTION_PURCHASE);
		intent.putExtra(EXTRA_ITEM, item);
		return intent;
	}

	/* The purchase screen's answer to a buy intent; only a paid answer carries a token. */
	public static synchronized Intent purchaseResult(Intent buyIntent) {
		int item = buyIntent.getIntExtra(EXTRA_ITEM, -1);
		Intent result = new Intent();
		result.putExtra(EXTRA_ITEM, item);
		if (paidForTest) {
			String token = UUID.randomUUID().toString();
			purchases.put(token, item);
			result.putExtra(EXTRA_TOKEN, token);
		}
		record("purchaseResult " + item + " " + (paidForTest ? "paid" : "unpaid"));
		return result;
	}

	/* The item that the token paid for, once; -1 for a missing, unknown or used token. */
	public static synchronized int consumePurchase(String token) {
		Integer item = (token == null) ? null : purchases.remove(token);
		record("consumePurchase " + token + " " + (item == null ? -1 : item));
		return (item == null) ? -1 : item;
	}

	private static void record(String call) {
		calls.add(call);
		Log.v("BillingService", call);
	}
}
