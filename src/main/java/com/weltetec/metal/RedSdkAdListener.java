/*
 * Abstract callbacks through which the ad classes report interstitial shows, clicked closes,
 * failed shows and banner closes.
 */
package com.weltetec.metal;

public abstract class RedSdkAdListener
{
  public abstract void interstitialAdShow(String position);

  public abstract void interstitialAdCloseForClicked(String position);

  public abstract void bannerAdClose();

  public abstract void interstitialAdFail(String adType, String position, boolean isFill);
}
