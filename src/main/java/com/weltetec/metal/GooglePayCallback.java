package com.weltetec.metal;

/**
 * Told by PaymentManager when a purchase has been paid, with the item's index.
 */
public abstract class GooglePayCallback {
	public abstract void googlePayFinished(int itemIndex);
}
