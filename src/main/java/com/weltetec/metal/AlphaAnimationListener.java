/*
 * Makes the GifWebView visible the moment its fade-in starts. GifWebView.onStartAnim hides the
 * view first and then attaches this listener, so the view appears only as the 400 ms alpha
 * animation begins.
 */
package com.weltetec.metal;

import android.view.View;
import android.view.animation.Animation;

class AlphaAnimationListener implements Animation.AnimationListener {
    final GifWebView gifWebView;

    AlphaAnimationListener(GifWebView view) {
        gifWebView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        gifWebView.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

}
