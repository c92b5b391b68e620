package com.weltetec.metal;

/**
 * Same visibility rule as the Facebook banner task, applied to the AdMob banner.
 */
class AdmobBannerVisibilityTask
  implements Runnable
{
  public void run()
  {
    if (AdManager.isSetAdViewShow) {
      AdManager.adView.setVisibility(0);
    }
    else
      AdManager.adView.setVisibility(4);
  }
}
