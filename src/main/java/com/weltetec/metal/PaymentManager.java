package com.weltetec.metal;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.BillingService;

/**
 * In-app purchases. pay starts the store's purchase screen for result; its answer comes back
 * through the activity's onActivityResult, which GameAdSdk hands here. A purchase counts only when
 * the billing service accepts the answer's token; then the listener is told, the user becomes a
 * payer and the banner is hidden.
 */
public class PaymentManager {
	/**
	 * Any other request code is left to the activity's own handling.
	 */
	private static final int REQUEST_CODE = 10001;
	private static final String key_isPayer = "isPayer";

	private static Activity mActivity = null;
	private static GooglePayCallback mGooglePayListener = null;
	private static GooglePayUiListener mGooglePayUiListener = null;
	/**
	 * Indexed by item id; pay refuses every id until prices are set.
	 */
	private static double[] mSkuPriceMap = new double[0];

	public static void init(Activity activity) {
		mActivity = activity;
	}

	public static void initTestMode(Activity activity) {
		mActivity = activity;
		GameUtils.log_v("PaymentManager", "init test mode");
	}

	public static void setLogMode(boolean isLog) {
		GameUtils.isLog = isLog;
	}

	public static void setGooglePayListener(GooglePayCallback listener) {
		mGooglePayListener = listener;
	}

	public static void setGooglePayUiListener(GooglePayUiListener listener) {
		mGooglePayUiListener = listener;
	}

	public static void setSkuPriceMap(double[] priceArray) {
		mSkuPriceMap = (priceArray == null) ? new double[0] : priceArray;
	}

	public static void pay(final int id) {
		// Also covers the empty default array. E.g. with 3 prices, ids 0 to 2 are valid.
		if (id < 0 || id >= mSkuPriceMap.length) {
			GameUtils.log_v("PaymentManager", "no price for item " + id + ", no purchase");
			return;
		}
		final Intent intent = BillingService.getBuyIntent(mActivity.getPackageName(), id, mSkuPriceMap[id]);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Started for result from the activity, so the answer reaches its
					// onActivityResult; a failure to start is only logged.
					mActivity.startActivityForResult(intent, REQUEST_CODE);
				} catch (Exception e) {
					GameUtils.log_e("PaymentManager", "purchase not started:" + e);
				}
			}
		});
	}

	/* True when the result answers this class's purchase request. */
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return false;
		}
		// Stays -1 on a cancel, on missing data, or when consumePurchase returns a negative id.
		int id = -1;
		if (resultCode == Activity.RESULT_OK && data != null) {
			id = BillingService.consumePurchase(data.getStringExtra(BillingService.EXTRA_TOKEN));
		}
		if (id < 0) {
			GameUtils.log_v("PaymentManager", "purchase not paid");
			// True even when unpaid: the result was this class's, so the activity must not handle
			// it again.
			return true;
		}
		GameUtils.log_v("PaymentManager", "purchase paid, item " + id);
		// Stored before the listener runs, so isPayer is already true when the game is told.
		GameUtils.putIntForKey(key_isPayer, 1);
		if (mGooglePayListener != null) {
			mGooglePayListener.googlePayFinished(id);
		}
		// A payer gets no banner from here on.
		GameAdSdk.isADViewShow(false);
		return true;
	}

	public static boolean isPayer() {
		return GameUtils.getIntForKey(key_isPayer) == 1;
	}
}
