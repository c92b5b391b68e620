package com.weltetec.metal;

class CacheAppTask implements Runnable {
    final RequestAppDataTask task;

    CacheAppTask(RequestAppDataTask requestTask) {
        task = requestTask;
    }

    /**
     * Posted to the UI thread, because caching touches views.
     */
    public void run() {
        InternalAds.cacheCurApp();
    }

}
