package com.weltetec.metal;

/**
 * Posted after ad setup so the deploy ad is shown on a later pass of the handler's queue.
 */
class ShowDeployAdTask implements Runnable {
    public ShowDeployAdTask(AdInitTask adInitTask) {

    }

    public void run() {
        AdManager.showDeployAd();
    }
}
