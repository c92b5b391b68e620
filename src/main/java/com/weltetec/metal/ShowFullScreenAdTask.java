package com.weltetec.metal;

/**
 * Shows the shared interstitial, or requests one for position "0" if none is loaded.
 */
class ShowFullScreenAdTask
  implements Runnable
{
  public void run()
  {
    if (AdManager.interstitial.isLoaded()) {
      GameUtils.log_v("mira", "全屏2");
      AdManager.interstitial.show();
      AdManager.activity.overridePendingTransition(17432576, 17432577);
    }
    else {
      AdManager.interstitialRequest("0",1);
    }
  }
}
