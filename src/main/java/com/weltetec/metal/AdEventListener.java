/*
 * Abstract base for ad and reward callbacks in which every hook is an empty no-op, so subclasses
 * override only the events they care about.
 */
package com.weltetec.metal;

public abstract class AdEventListener
{
  public void playVideo()
  {
  }

  public void endVideo() {
  }

  public void clickChartboostButton(String place) {
  }

  public void downloadFinished(int coinNumber) {
  }

  public void onBannerAdClose()
  {
  }

  public void onInterstitialAdClose() {
  }

  public void onAdColonyAdAvailabilityChange(boolean av) {
  }
}
