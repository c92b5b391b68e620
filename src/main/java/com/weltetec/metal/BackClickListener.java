/*
 * Handler for the close button: a tap calls the host activity's onBackPressed, so it acts like the
 * back key.
 */
package com.weltetec.metal;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final GifWebView gifWebView;

    BackClickListener(GifWebView view) {
        gifWebView = view;
    }

    @Override
    public void onClick(View v) {
        gifWebView.mActivity.onBackPressed();
    }

}
