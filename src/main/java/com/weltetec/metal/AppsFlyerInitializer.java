/*
 * Reads a string from the app resources by AppsFlyerConfig.awake, logs it, and passes it with the
 * activity to AppsFlyerTracker's init. Any exception is printed and not rethrown.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.util.Log;

public class AppsFlyerInitializer {

    public static void init(Activity activity) {
        try {
            String appsFlyerId = activity.getResources().getString(AppsFlyerConfig.awake );

            Log.v("Del:", "appsFlyerId"+appsFlyerId);

            AppsFlyerTracker.getInstance().init(activity, appsFlyerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
