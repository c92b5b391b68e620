/*
 * Runnable that calls InternalAds.cacheCurApp. RequestAppDataTask posts it to the UI thread.
 */
package com.weltetec.metal;

class CacheAppTask implements Runnable {
    public void run() {
        InternalAds.cacheCurApp();
    }

}
