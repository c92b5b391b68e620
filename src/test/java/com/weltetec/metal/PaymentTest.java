/*
 * Buys an item through GameAdSdk.pay, answers the billing screen's start-for-result with
 * BillingService.purchaseResult, and checks what the game is given. setPaidForTest decides whether
 * that answer counts as paid. Item ids index PRICES: item 2 is 19.99, which the events report
 * along with 800 coins.
 */
package com.weltetec.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.vending.billing.BillingService;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/* A purchase through the billing stand-in; only a paid answer credits coins and makes a payer. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	/**
	 * Prices by item id; indices 0 to 4, so item 2 costs 19.99.
	 */
	static final double[] PRICES = {0.99, 9.99, 19.99, 49.99, 99.99};

	/* The game buys item id; the purchase screen answers; gives the result's handling. */
	static ShadowActivity buy(int id) {
		ShadowActivity activity = shadowOf(AppHost.start().get());
		GameAdSdk.setSkuPriceArray(PRICES);
		// Cleared so that only this purchase's calls are compared.
		NativeGameBridge.calls.clear();
		GameAdSdk.pay(id);
		AppHost.idle();
		Intent intent = activity.getNextStartedActivityForResult().intent;
		// The result built from the request's own intent is fed back to the activity as RESULT_OK.
		activity.receiveResult(intent, Activity.RESULT_OK, BillingService.purchaseResult(intent));
		AppHost.idle();
		return activity;
	}

	@Test
	public void paidPurchaseCreditsCoinsMakesPayerAndHidesBanner() {
		// The paid flag is reset right after the purchase so the other test sees an unpaid answer.
		BillingService.setPaidForTest(true);
		buy(2);
		BillingService.setPaidForTest(false);
		assertEquals("[downloadFinished 800, onEvent_buyGem 19.99 800]", NativeGameBridge.calls.toString());
		assertTrue(UMGameAgent.calls.contains("pay 19.99 800.0 2"));
		assertTrue(GameAdSdk.isPayer());
		// A payer's banner is hidden.
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
	}

	@Test
	public void unpaidOrUnpricedPurchaseCreditsNothing() {
		ShadowActivity activity = buy(1);
		assertEquals("[]", NativeGameBridge.calls.toString());
		assertFalse(GameAdSdk.isPayer());
		assertEquals(View.VISIBLE, AdManager.adView.getVisibility());
		BillingService.calls.clear();
		// Ids 5 and -1 fall outside the five prices, so no purchase screen starts and no billing
		// call is made.
		GameAdSdk.pay(5);
		GameAdSdk.pay(-1);
		AppHost.idle();
		assertNull(activity.getNextStartedActivityForResult());
		assertEquals("[]", BillingService.calls.toString());
	}
}
