/*
 * Runnable that shows the default AdMob interstitial with a fade transition if it is loaded, and
 * otherwise requests one.
 */
package com.weltetec.metal;

class ShowFullScreenAdTask
  implements Runnable
{
  public void run()
  {
    if (AdManager.interstitial.isLoaded()) {
      GameUtils.log_v("mira", "全屏2");
      AdManager.interstitial.show();
      AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    else {
      AdManager.interstitialRequest("0",1);
    }
  }
}
