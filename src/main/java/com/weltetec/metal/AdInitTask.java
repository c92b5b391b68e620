/*
 * Starts each ad network that AdManager2 reports an id for, then builds and requests the AdMob
 * interstitials. It reads AdManager.activity, which AppInitTask sets, so it must run after that
 * task. Only once every network is configured does it set isInitAd and run the post-init hooks.
 */
package com.weltetec.metal;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.InterstitialAd;

class AdInitTask implements Runnable {

    @Override
    public void run() {
        if (AdManager2.getIsExistForAdIdType(AdIdType.chartBoost)) {
            Chartboost.startWithAppId(AdManager.activity, AdConfig.id_chartBoostAppId, AdConfig.id_chartBoostAppSignature);
            Chartboost.setLoggingLevel(CBLogging.Level.NONE);
            Chartboost.setDelegate(AdManager.chartBoostDelegate);
            Chartboost.onCreate(AdManager.activity);
        }

        // 将以下设备注册为 Facebook 广告测试设备
        AdSettings.addTestDevice("be3ffcf95fce40ecbacb7b274d9e5caf");
        AdSettings.addTestDevice("9bc7c324800a02051bb8bafae08b20d0");
        AdSettings.addTestDevice("907e043b22c12e4fd4f98b1e101f9144");
        AdSettings.addTestDevice("e4e4471a4ac3c05409acb915c5a7e422");
        AdSettings.addTestDevice("2868a6c01453be11134961f06f2d9a05");
        AdSettings.addTestDevice("db3a858a5b7b27ce4b13b7aca0278f83");

        if (AdManager2.getIsExistForAdIdType(AdIdType.mobilecore)) {
            // Only index 1 passes true as createFbMgr's second argument; for a queue of length 2,
            // slot 0 gets false and slot 1 gets true.
            for (int i = 0; i < AdManager.fbMgrQueue.length; i++)
                AdManager.fbMgrQueue[i] = AdManager.createFbMgr(AdConfig.id_mobileCoreId, i == 1, "facebook");

        }

        if (AdManager2.getIsExistForAdIdType(AdIdType.inmobi)) {
            for (int i = 0; i < AdManager.fbMgrQueueInmob.length; i++)
                AdManager.fbMgrQueueInmob[i] = AdManager.createFbMgr(AdConfig.id_inmobiId, i == 1, "inmob");
        }



        // For tapjoy only the success flag is cleared here; no request is made in this task.
        if (AdManager2.getIsExistForAdIdType(AdIdType.tapjoy)) {
            AdManager2.setIsRequestSucceed(AdIdType.tapjoy, false);
        }

        // 创建全屏广告
        AdManager.interstitial = new InterstitialAd(AdManager.activity);

        // 请求全屏广告
        GameUtils.log_v("tao", "id_InterstitialId:" + AdConfig.id_InterstitialId);
        AdManager.interstitial.setAdUnitId(AdConfig.id_InterstitialId);

        AdManager.interstitialRequest("0", 0);
        AdManager.interstitial.setAdListener(AdManager.adListener);

        // Each key is a placement name and its value an AdMob unit id; the listener keeps the name
        // so onAdClosed re-requests that same placement.
        for (String s : AdConfig.interstitialIdMap.keySet()) {
            InterstitialAd ad = new InterstitialAd(AdManager.activity);
            String sKey = AdConfig.interstitialIdMap.get(s);
            ad.setAdUnitId(sKey);
            ad.setAdListener(new AdmobPlacementListener(s));
            AdManager.InterstitialAdMap.put(s, ad);
            AdManager.interstitialRequest(s, 0);

        }

        AdManager.isInitAd = true;
        AdManager.onStart_afterInitAd();

        AdManager2.checkUserTask();
        AdManager.showStackAd();


        // new Handler() binds to the calling thread's looper, so this must run on a thread with a
        // Looper; the 1 ms delay runs showDeployAd after the current message.
        Handler handler = new Handler();
        handler.postDelayed(new ShowDeployAdTask(), 1);
    }

}
