/*
 * On a finished download, credits the coin sum natively and also logs a bonus-gem event with it.
 */
package com.weltetec.metal;

class GemBonusListener extends AdEventListener {
  @Override
  public void downloadFinished(int coinSum) { 
    NativeGameBridge.downloadFinished(coinSum);
    NativeGameBridge.onEvent_bonusGem(coinSum, 5);
  }
}
