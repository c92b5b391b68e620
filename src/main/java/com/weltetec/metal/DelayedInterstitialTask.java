/*
 * Runnable that blocks its own thread for the given number of seconds, then shows an interstitial
 * through AdManager.displayInterstitial.
 */
package com.weltetec.metal;

class DelayedInterstitialTask
  implements Runnable
{
  private final float time;

  DelayedInterstitialTask(float time)
  {
    this.time = time;
  }

  @Override
  public void run() {
    try {
      // Converts seconds to milliseconds, e.g. 1.5 becomes 1500. A failed sleep is printed and the
      // display still goes ahead.
      Thread.sleep((long)(time * 1000.0F));
    } catch (Exception e) {
      e.printStackTrace();
    }
    GameUtils.log_v("mira", "播放admob");
    AdManager.displayInterstitial();
  }
}
