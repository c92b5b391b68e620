/*
 * Static pass-through from activity lifecycle hooks to BackgroundMonitor. Callers must call init
 * and setBackgroundListener before forwarding onStop and onResume.
 */
package com.weltetec.metal;

import android.app.Activity;

public class LifecycleFacade {

    public static void init(Activity activity) {
        BackgroundMonitor.init(activity);
    }

    public static void onStop() {
        BackgroundMonitor.onStop();
    }

    public static void onResume() {
        BackgroundMonitor.onResume();
    }

    public static void setBackgroundListener(BackgroundListener backgroundListener) {
        BackgroundMonitor.setBackgroundListener(backgroundListener);
    }
}
