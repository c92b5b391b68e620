/*
 * Wraps showDeployAd as a Runnable so AdInitTask can post it to a Handler.
 */
package com.weltetec.metal;

class ShowDeployAdTask implements Runnable {
    public void run() {
        AdManager.showDeployAd();
    }
}
