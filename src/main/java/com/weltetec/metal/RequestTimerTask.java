/*
 * Runs on the Timer's background thread and only posts message 1 to the banner's handler, so
 * requests and view updates happen there.
 */
package com.weltetec.metal;

import android.os.Message;
import android.util.Log;

import java.util.TimerTask;

class RequestTimerTask extends TimerTask {
    final FbBannerAd owner;
    
    RequestTimerTask(FbBannerAd owner) {
        this.owner = owner;
    }
    
    public void run() {
        Log.v(FbBannerAd.TAG, "timeclick");
        Message message = new Message();
        message.what = 1;
        owner.handler.sendMessage(message);
    }
};
