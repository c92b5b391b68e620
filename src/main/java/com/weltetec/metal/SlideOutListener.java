package com.weltetec.metal;

import android.view.View;
import android.view.animation.Animation;

/**
 * Set on one GifWebView's slide-out animation; start and repeat need nothing.
 */
class SlideOutListener implements Animation.AnimationListener {
    final GifWebView gifWebView;

    SlideOutListener(GifWebView view) {
        gifWebView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Once the view has slid out it is hidden and its activity closed.
        gifWebView.webView.setVisibility(View.INVISIBLE);
        gifWebView.mActivity.finish();
    }

}
