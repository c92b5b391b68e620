/*
 * WebView that loads the ad page cache-first, with JavaScript on, scroll bars off and a wide
 * viewport. It lays a close button over the page, sized and placed from a 480x800 design frame
 * (800x480 for "heng"). The view starts invisible; GifPageClient calls onStartAnim when the page
 * finishes, and AlphaAnimationListener shows the view as it fades in. Each touch gesture reports a
 * click to InternalAds, with isFirst true only for the first one. onEndAnim slides the view off to
 * the right and attaches SlideOutListener.
 */
package com.weltetec.metal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public class GifWebView extends WebView {

    /**
     * Refers to this view itself. Only the three-argument constructor sets it, so it stays null
     * when the one-argument constructor is used.
     */
    public GifWebView webView = null;
    public boolean isFirst = true;
    Activity mActivity = null;
    private boolean isAnim = false;

    @SuppressLint("SetJavaScriptEnabled")
    public GifWebView(final Activity activity, String path, String direction) {
        super(activity);
        webView = this;
        isFirst = true;
        mActivity = activity;
        getSettings().setJavaScriptEnabled(true);
        setHorizontalScrollBarEnabled(false);//水平不显示No scroll bar 
        setVerticalScrollBarEnabled(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        setBackgroundColor(Color.BLACK);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it is stale and goes to the network
        // only when there is none.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        loadUrl(path);

        Button btn = new Button(activity);
        // The button's transparency comes from AdConfig.viewCloseButton, on a scale of 0 to 255.
        btn.getBackground().setAlpha(AdConfig.viewCloseButton);
        btn.setOnClickListener(new BackClickListener(this));
        WindowManager wm = mActivity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        float newW = display.getWidth();
        float newH = display.getHeight();
        float originalW = 480;
        float originalH = 800;
        if (direction.equals("heng")) {
            originalW = 800;
            originalH = 480;
        }

        // Takes the smaller axis ratio so the whole design frame fits on screen. Example: a
        // 720x1280 portrait screen gives 1.5 and 1.6, so scale is 1.5.
        float tmpw = newW / originalW;
        float tmph = newH / originalH;
        float scale = (tmpw < tmph) ? tmpw : tmph;
        GameUtils.log_v("tao", "originalW:" + originalW + "originalH:" + originalH + "newW:" + newW + "newH" + newH);
        // These offsets centre the scaled frame. In the example, x = (720 - 720) * 0.5 = 0 and y =
        // (1280 - 1200) * 0.5 = 40, which puts the button at the frame's top-left corner.
        int x = (int) ((newW - originalW * scale) * 0.5);
        int y = (int) ((newH - originalH * scale) * 0.5);
        // The button is 80 design units square, which is 120 px at scale 1.5.
        int w = (int) (80 * scale);
        int h = (int) (80 * scale);
        GameUtils.log_v("tao", "scale:" + scale + "x:" + x + "y:" + y);
        // AbsoluteLayout.LayoutParams places the button at pixel x, y inside the WebView, which is
        // an AbsoluteLayout subclass.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(w, h, x, y);
        webView.addView(btn, layoutParams);
        // Stays hidden until the page finishes and onStartAnim fades it in.
        setVisibility(View.INVISIBLE);
    }

    public GifWebView(Context context) {
        super(context);

    }

    //设置点击事件  
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        GameUtils.log_v("tao", "touch");
        InternalAds.clickPopularize(isFirst);
        isFirst = false;
        // Returning false without calling super skips WebView's own touch handling and declines
        // the gesture. Later events of that gesture are then not delivered here, so each tap
        // reports one click.
        return false;
    }

    public void onStartAnim() {
        // Hides the view first so it stays invisible until AlphaAnimationListener shows it as the
        // fade begins.
        webView.setVisibility(View.INVISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(400);
        animation.setAnimationListener(new AlphaAnimationListener(this));
        webView.startAnimation(animation);
    }

    public void onEndAnim() {
        WindowManager wm = mActivity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Moves the view one screen width to the right over 1000 ms, with an overshoot at the end.
        TranslateAnimation animation = new TranslateAnimation(0, display.getWidth(), 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(1000);
        animation.setStartOffset(0);
        animation.setAnimationListener(new SlideOutListener(this));
        webView.startAnimation(animation);
    }

}
