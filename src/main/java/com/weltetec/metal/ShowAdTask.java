/*
 * Opens GifWebActivity with the ad direction and the page URL, reports the show, and adds one to a
 * per-ad display counter stored under the key from getAdScaneCntKey. For example, a stored count
 * of 3 becomes 4.
 */
package com.weltetec.metal;

import android.content.Intent;
import android.util.Log;

class ShowAdTask implements Runnable {
    private final String position;

    ShowAdTask(String position) {
        this.position = position;
    }

    public void run() {
        try {
            Log.v("tao", "gifWebActivity");
            Intent i = new Intent(InternalAds.mActivity, GifWebActivity.class);
            i.putExtra("direction", InternalAds.direction);
            i.putExtra("urlHtml", UrlProvider.getUrlHtml());
            InternalAds.mActivity.startActivity(i);
            InternalAds.request_show();
            String key = InternalAds.getAdScaneCntKey(InternalAds.mCurAdId);
            int scaneCnt = GameUtils.getIntForKey(key);
            GameUtils.putIntForKey(key, scaneCnt + 1);
            GameUtils.log_v(InternalAds.TAG, String.format("show pack: %s", InternalAds.mShowPackName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so popularizeShow is called with the position even when launching
        // the activity threw.
        if (null != InternalAds.mPopularizeCloseListener) {
            InternalAds.mPopularizeCloseListener.popularizeShow(position);
        }
    }
}
