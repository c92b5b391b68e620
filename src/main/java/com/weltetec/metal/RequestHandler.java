/*
 * Runs FbBannerAd.requestAd on this handler's looper thread whenever a message with what equal to
 * 1 arrives; other messages are ignored.
 */
package com.weltetec.metal;

import android.os.Handler;
import android.os.Message;

class RequestHandler extends Handler {
    final FbBannerAd owner;
    
    RequestHandler(FbBannerAd owner) {
        this.owner = owner;
    }
    
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case 1:
        	owner.requestAd();
            break;
        default:
            break;
        }

        super.handleMessage(message);
    }
};
