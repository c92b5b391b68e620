/*
 * Full-screen activity that shows an ad page in a GifWebView, with a centred progress spinner laid
 * over it. onCreate sets the orientation from the direction extra, starts a 20-second timeout
 * through ShowTimeoutTask, and loads the urlHtml extra. GifPageClient cancels the timeout once the
 * page finishes. Leaving by back or by timeout records the time under "onCreateShow" and fires the
 * popularize-close callback. onDestroy cancels any pending timeout and then calls
 * InternalAds.sendRequest.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class GifWebActivity extends Activity {
    public Handler handler = null;
    /**
     * Created with the activity, so the same instance can be posted to handler and later removed
     * from it.
     */
    Runnable runnable = new ShowTimeoutTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();

        String direction = i.getStringExtra("direction");
        // "heng" selects landscape and any other value selects portrait. The direction extra must
        // be present, because equals is called on it.
        if (direction.equals("heng")) {
            Log.v("tao", "isLandscape");
            // Requests a new orientation only when the current configuration is the opposite one.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.v("tao", "SCREEN_ORIENTATION_LANDSCAPE");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            Log.v("tao", "isPORTRAIT");
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.v("tao", "SCREEN_ORIENTATION_PORTRAIT");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        final String urlHtml = i.getStringExtra("urlHtml");
        // Logs the URL from UrlProvider, which is the same source ShowAdTask used for the urlHtml
        // extra.
        GameUtils.log_v("tao", "网页请求地址：:" + UrlProvider.getUrlHtml());
        LinearLayout layout = new LinearLayout(this);
        layout.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(this);

        handler = new Handler();
        // If the page has not finished within 20000 ms (20 s), ShowTimeoutTask records the close
        // and finishes the activity.
        handler.postDelayed(runnable, 20000);
        GifWebView gifView = new GifWebView(this, urlHtml, direction);

        gifView.setWebViewClient(new GifPageClient(this, bar));
        layout.addView(bar);
        // The web view fills the window first, and the layout holding the centred spinner is then
        // added on top of it.
        setContentView(gifView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * isClickPopularize is cleared before the listener is called, so one click produces one close
     * callback whether the exit comes from back or from the timeout.
     */
    public void putOnCreateShowTime() {
        AppSetStore.putTimeForString("onCreateShow");
        if (InternalAds.isClickPopularize) {
            InternalAds.isClickPopularize = false;
            if (InternalAds.mPopularizeCloseListener != null) {
                InternalAds.mPopularizeCloseListener.popularizeClose(InternalAds.position);
            }
        }
    }

    public void onBackPressed() {
        // Removes the timeout first so that it cannot also run putOnCreateShowTime and finish
        // after back has been handled.
        handler.removeCallbacks(runnable);
        putOnCreateShowTime();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
        InternalAds.sendRequest();
    }
}
