/*
 * When an AdMob banner closes, tells both optional AdManager listeners, each only if it is set:
 * first the game listener, then the RedSdk listener.
 */
package com.weltetec.metal;

import com.google.android.gms.ads.AdListener;

class AdmobBannerListener extends AdListener
{
  public void onAdClosed()
  {
    if (AdManager.mAdmobListener != null)
    {
      AdManager.mAdmobListener.onBannerAdClose();
    }
    if (AdManager.mAdmobListenerForRedSdk != null)
    {
      AdManager.mAdmobListenerForRedSdk.bannerAdClose();
    }
  }
}
