/*
 * Loads a fresh default AdRequest into AdManager.adView, which must already exist.
 */
package com.weltetec.metal;

import com.google.android.gms.ads.AdRequest;

class AdMobBannerLoadTask implements Runnable {
    @Override
    public void run() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdManager.adView.loadAd(adRequest);
    }
}
