/*
 * Facebook ad listener in which only a click does anything: it sends the banner-close callback to
 * the game listener and then to the RedSdk listener, each if set.
 */
package com.weltetec.metal;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookAdListener
  implements AdListener
{
  public void onAdLoaded(Ad ad)
  {
  }

  public void onAdClicked(Ad ad)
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

  public void onError(Ad ad, AdError error)
  {
  }
}
