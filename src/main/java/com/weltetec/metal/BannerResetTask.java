/*
 * Resets the banner of the network chosen by AdConfig.bannerType, passing false; any other type
 * leaves the banner untouched.
 */
package com.weltetec.metal;

class BannerResetTask implements Runnable {
    @Override
    public void run() {
        if (AdConfig.bannerType == AdNetworkType.am) {
            AdManager.bannerReset_admob(false);
        } else if (AdConfig.bannerType == AdNetworkType.fb) {
            AdManager.bannerReset_facebook(false);
        } else if (AdConfig.bannerType == AdNetworkType.inmobi) {
            AdManager.bannerReset_inmobi(false);
        }
    }
}
