/*
 * Tracks whether the app has gone to the background and notifies one registered BackgroundListener
 * of each change. All state is held in static fields, so init must store the activity and
 * setBackgroundListener must register a listener before onStop or onResume runs. onStop always
 * sets the background flag and calls enterBackground. onResume calls enterForeground only when the
 * stored activity is the top activity of the front task and the flag is set, and then it clears
 * the flag.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class BackgroundMonitor {

    private static BackgroundListener mBackgroundListener = null;
    private static boolean mIsBackground = false;
    private static Activity mActivity = null;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void onStop() {
        mIsBackground = true;
        if (mIsBackground) {
            mBackgroundListener.enterBackground();
        }
    }

    public static void onResume() {
        // The flag is cleared only when the stored activity's class is on top. If another activity
        // is on top, the flag stays set, so a later onResume can still report the return.
        String myClassName = mActivity.getComponentName().getClassName();
        String curClassName = getCurClassName(mActivity.getApplicationContext());
        if (myClassName.equals(curClassName) && mIsBackground) {
            mIsBackground = false;
            mBackgroundListener.enterForeground();
        }
    }

    private static void onUserLeaveHint() {

    }

    public static void setBackgroundListener(BackgroundListener backgroundListener) {
        mBackgroundListener = backgroundListener;
    }

    private static String getCurClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for the single front task, and get(0) takes its topActivity.
        ActivityManager.RunningTaskInfo rti = am.getRunningTasks(1).get(0);
        ComponentName cn = rti.topActivity;
        return cn.getClassName();
    }

    /**
     * Treats the app as foregrounded only when its own process has importance
     * IMPORTANCE_PERCEPTIBLE_PRE_26. Every other value, and a null process list, counts as
     * background.
     */
    private static boolean isAppOnBackground() {
        boolean bRet = true;
        ActivityManager activityManager = (ActivityManager) (mActivity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));

        String packageName = mActivity.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(packageName)) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26) {
                        bRet = false;
                        break;
                    }
                }
            }
        }

        return bRet;
    }
}
