package com.weltetec.metal;

/**
 * Popularize listener: downloadFinished gets the award of a promoted app once it is installed;
 * requestFail is called when no promoted app is left to show.
 */
public abstract class DownloadCallback {
    /**
     * coinSum is the award stored when the app was clicked.
     */
    public abstract void downloadFinished(int coinSum);

    /**
     * Optional; by default a failure is ignored.
     */
    public void requestFail() {
    }
}
