/*
 * Runnable that shows a Facebook ad from the given queue when one is loaded, records the position
 * and reports the show. Otherwise it reloads the queue and reports a failure under failAdType. An
 * exception thrown on either path is also reported as that same failure to the RedSdk listener,
 * when one is set, instead of escaping the runnable.
 */
package com.weltetec.metal;

class ShowFacebookAdTask
  implements Runnable
{
  private final FbAdQueue fbMgr;
  private final String position;
  private final String failAdType;
  private final boolean isFill;

  ShowFacebookAdTask(FbAdQueue fbMgr, String position, String failAdType, boolean isFill)
  {
    this.fbMgr = fbMgr;
    this.position = position;
    this.failAdType = failAdType;
    this.isFill = isFill;
  }

  @Override
  public void run() {
    try {
      if (fbMgr.isAdLoaded()) {
        fbMgr.showAd(position);
        // Set only after showAd returns, so a clicked-close callback can name this position.
        AdManager.mCurAdPosition = position;
        if (AdManager.mAdmobListenerForRedSdk != null)
          AdManager.mAdmobListenerForRedSdk.interstitialAdShow(position);
      }
      else {
        GameUtils.log_v("showFacebook", "没有facebook，请求facebook");
        fbMgr.reloadAds();
        if (AdManager.mAdmobListenerForRedSdk != null)
          AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType, position, isFill);
      }
    }
    catch (Exception e) {
      if (AdManager.mAdmobListenerForRedSdk != null)
        AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType, position, isFill);
    }
  }
}
