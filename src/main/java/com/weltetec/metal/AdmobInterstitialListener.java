/*
 * Handles AdMob interstitial events; most of them only log. A click that leaves the app sets
 * AdManager.mIsClickInterstitial. The next close reads that flag and clears it, then tells the
 * RedSdk listener that the closed ad was clicked, using the last shown position. Every close also
 * starts a new ad request and notifies the game listener.
 */
package com.weltetec.metal;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialListener extends AdListener {
  public void onAdLoaded() {
    GameUtils.log_v("mira", "onAdLoaded");
  }

  public void onAdFailedToLoad(int errorCode) {
    GameUtils.log_v("mira", "onAdFailedToLoad");
    GameUtils.log_v("mira", "errorCode:" + errorCode);
  }

  public void onAdClosed() {
    GameUtils.log_v("mira", "onAdClosed");
    // Starts a fresh interstitial request as soon as this one closes.
    AdManager.interstitialRequest("0",0);
    if (AdManager.mIsClickInterstitial) {
      // Cleared before notifying, so a later close without a click is not reported as clicked.
      AdManager.mIsClickInterstitial = false;
      if (AdManager.mAdmobListenerForRedSdk != null) {
        AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
      }
    }
    if (AdManager.mAdmobListener != null)
      AdManager.mAdmobListener.onInterstitialAdClose();
  }

  public void onAdOpened() {
    GameUtils.log_v("mira", "onAdOpened");
  }

  public void onAdLeftApplication() {
    GameUtils.log_v("mira", "onAdLeftApplication");
    AdManager.mIsClickInterstitial = true;
  }
}
