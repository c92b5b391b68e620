/*
 * Stores the given activity in every static holder the ad code reads, counts this launch, then
 * initializes localized strings, AdManager2 and the Facebook SDK.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

class AppInitTask implements Runnable {
    private final Activity activity;

    AppInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.button_video_handler = new Handler();
        AdManager.activity = activity;
        ActivityHolder.activity = activity;
        GameUtils.activity = activity;
        AdManager2.mActivity = activity;

        // Increments the persisted launch counter; a stored 4 becomes 5.
        int nLaunchNum = GameUtils.getIntForKey(AdConfig.key_launchNum);
        GameUtils.putIntForKey(AdConfig.key_launchNum, ++nLaunchNum);

        LocalizedStrings.init(activity);

        AdManager2.init();

        FacebookSdk.sdkInitialize(AdManager.activity);
        AdManager.mFacebookEventsLogger = AppEventsLogger.newLogger(AdManager.activity);
    }
}
