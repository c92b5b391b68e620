package com.weltetec.metal;

/**
 * Applies the banner visibility flag; it must run on the thread that owns the view.
 */
class FacebookBannerVisibilityTask
  implements Runnable
{
  public void run()
  {
    if (AdManager.isSetAdViewShow) {
      // 0 makes the banner visible; 4 hides it but keeps its layout space.
      AdManager.adView_facebook.setVisibility(0);
    }
    else
      AdManager.adView_facebook.setVisibility(4);
  }
}
