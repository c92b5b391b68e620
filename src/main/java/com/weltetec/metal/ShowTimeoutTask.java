/*
 * GifWebActivity posts this task with a 20-second delay. If the page has not finished by then, it
 * records the close time and finishes the activity.
 */
package com.weltetec.metal;

class ShowTimeoutTask implements Runnable {
    final GifWebActivity activity;

    ShowTimeoutTask(GifWebActivity gifWebActivity) {
        activity = gifWebActivity;
    }

    public void run() {
        activity.putOnCreateShowTime();
        activity.finish();
    }

}
