/*
 * Finds promotable app data and refetches the list once if nothing valid is cached. It stores the
 * result in InternalAds.mAppData and posts CacheAppTask to the UI thread to cache it. If nothing
 * is valid even after the refetch, it calls requestFail and stops. Exceptions are printed and not
 * rethrown.
 */
package com.weltetec.metal;

import org.json.JSONObject;

class RequestAppDataTask implements Runnable {
    @Override
    public void run() {
        try {
            JSONObject tmpApp = InternalAds.getValidAppData();
            if (null == tmpApp ) {
                InternalAds.request_appDataList();
                tmpApp = InternalAds.getValidAppData();
                if (null == tmpApp ) {
                    GameUtils.log_v(InternalAds.TAG, "没有可用的推广app");
                    InternalAds.mPopularizeListener.requestFail();
                    return;
                }
            }

            InternalAds.mAppData = tmpApp;
            GameUtils.log_v("tao", "请求成功");

            InternalAds.mActivity.runOnUiThread(new CacheAppTask());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
