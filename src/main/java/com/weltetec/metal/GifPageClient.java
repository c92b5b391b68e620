/*
 * Reacts when the ad page finishes loading. It cancels the activity's 20-second timeout, hides the
 * progress spinner and starts the GifWebView fade-in.
 */
package com.weltetec.metal;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class GifPageClient extends WebViewClient {
    final GifWebActivity activity;
    private final ProgressBar bar;

    GifPageClient(GifWebActivity gifWebActivity, ProgressBar progressBar) {
        activity = gifWebActivity;
        this.bar = progressBar;
    }

    /**
     * The cast expects this client to be attached to a GifWebView, which is how GifWebActivity
     * sets it up.
     */
    public void onPageFinished(WebView view, String url) {
        this.activity.handler.removeCallbacks(this.activity.runnable);
        this.bar.setVisibility(View.INVISIBLE);
        ((GifWebView) view).onStartAnim();
    }

}
