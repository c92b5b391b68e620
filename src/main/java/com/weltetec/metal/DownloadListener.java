/*
 * Passes the coin sum of a finished download straight to the native game.
 */
package com.weltetec.metal;

class DownloadListener extends DownloadCallback {
	@Override
	public void downloadFinished(int coinSum) {
		NativeGameBridge.downloadFinished(coinSum);
	}
}
