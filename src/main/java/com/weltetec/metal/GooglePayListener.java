/*
 * Maps purchased item index 0 to 4 to matching coin and price entries, e.g. index 2 credits 800
 * coins and logs a 19.99 purchase. Any other index does nothing.
 */
package com.weltetec.metal;

class GooglePayListener extends GooglePayCallback {
	@Override
	public void googlePayFinished(int itemIndex) {
		int[] arrCoin = { 20, 300, 800, 2500, 6000 };
		if ((itemIndex < 0) || (itemIndex > 4)) {
			return;
		}
		NativeGameBridge.downloadFinished(arrCoin[itemIndex]);
		double[] moneys = { 0.99D, 9.99D, 19.99D, 49.99D, 99.99D };
		NativeGameBridge.onEvent_buyGem(moneys[itemIndex], arrCoin[itemIndex]);
	}
}
