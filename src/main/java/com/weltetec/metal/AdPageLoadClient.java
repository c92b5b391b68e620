/*
 * Marks the internal ad as loaded when its page finishes loading and logs the cached ad id. If a
 * show was requested while the page was still loading, it clears that request and shows the ad at
 * the stored position.
 */
package com.weltetec.metal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdPageLoadClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        InternalAds.adLoaded = true;
        GameUtils.log_v(InternalAds.TAG, "cached:" + InternalAds.mCurAdId);
        if (InternalAds.isShow) {
            InternalAds.isShow = false;
            InternalAds.showCurApp(InternalAds.position);
        }
    }
}
