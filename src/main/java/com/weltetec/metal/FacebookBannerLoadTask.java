/*
 * Loads the Facebook banner, discarding any exception thrown.
 */
package com.weltetec.metal;

class FacebookBannerLoadTask implements Runnable {
    @Override
    public void run() {
        try {
            AdManager.adView_facebook.loadAd();
        } catch (Exception e) {

        }
    }
}
