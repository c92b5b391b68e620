package com.weltetec.metal;

/**
 * Receiver registered through GameAdSdk.setRedSdkListener: levelUpdateFinished must be
 * implemented, while the encryption, countdown and ad-click hooks default to no-ops.
 */
public abstract class RedSdkListener {
    public abstract void levelUpdateFinished();

    public void levelUpdateEncrypt(String pszFromFilePath, String pszToFilePath,
                                   String type, String tmpName, String projectPath){};
    public void powerSecFinished(int sec){};
    public void giftSecFinished(int sec){};
    public void flappySecFinished(int sec){};
    public void adClicked(String position){};
}
