package com.weltetec.metal;

/**
 * The game's listener for the payment screen; PaymentManager keeps it but tells it nothing.
 */
public abstract class GooglePayUiListener {
}
