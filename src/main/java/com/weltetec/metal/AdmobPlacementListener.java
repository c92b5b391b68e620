package com.weltetec.metal;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for one named interstitial placement; the name is the key under which the ad is stored
 * and re-requested.
 */
class AdmobPlacementListener extends AdListener {
    /**
     * Also the placement re-requested on close and the position reported in the clicked-close
     * callback.
     */
    public String name;

    AdmobPlacementListener(String name) {
        this.name = name;
    }

    /**
     * Called when an ad fails to load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load only logs; nothing here requests again.
        GameUtils.log_v("tao", "onAdFailedToLoad");
    }

    /**
     * Called when an ad is loaded.
     */
    @Override
    public void onAdLoaded() {
        GameUtils.log_v("tao", "onAdLoaded");
    }

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    @Override
    public void onAdOpened() {
        GameUtils.log_v("tao", "onAdOpened");
    }

    /**
     * Called when an ad triggers an application launch intent, such as opening the app store or a
     * web browser.
     */
    @Override
    public void onAdLeftApplication() {
        GameUtils.log_v("tao", "onAdLeftApplication");

        // Leaving the app is taken as the click. One static flag serves every placement, so it
        // belongs to whichever placement closes next.
        AdManager.mIsClickInterstitial = true;
    }

    /**
     * Called when an ad is closed and the user is about to return to the application.
     */
    @Override
    public void onAdClosed() {
        GameUtils.log_v("tao", "onAdClosed");
        GameUtils.log_v("tao", "请求位置:" + name + "全屏广告");


        // Closing consumes the loaded ad, so the same placement is requested again at once; the
        // second argument is passed as 0 on every call in these files.
        AdManager.interstitialRequest(name, 0);
        // The flag is set only in onAdLeftApplication and cleared here, so the clicked-close
        // callback fires at most once per click.
        if (AdManager.mIsClickInterstitial) {
            AdManager.mIsClickInterstitial = false;
            if (AdManager.mAdmobListenerForRedSdk != null) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(name);
            }
        }

        // This general close callback fires on every close, clicked or not, after the
        // clicked-close callback.
        if (AdManager.mAdmobListener != null) {
            AdManager.mAdmobListener.onInterstitialAdClose();
        }
    }
}
