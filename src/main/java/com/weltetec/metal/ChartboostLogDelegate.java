/*
 * Chartboost delegate that approves every interstitial, more-apps and rewarded-video request or
 * display by returning true, and otherwise mostly logs. The interstitial click and close hooks
 * share AdManager.mIsClickInterstitial with the AdMob interstitial listener. A click sets the
 * flag; the following close clears it, reports a clicked close with AdManager.mCurAdPosition to
 * the RedSdk listener, and then notifies the game listener. A failed more-apps load also shows a
 * short toast, and the rewarded-video and click-error hooks do nothing.
 */
package com.weltetec.metal;

import android.util.Log;
import android.widget.Toast;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

class ChartboostLogDelegate extends ChartboostDelegate
{
  public boolean shouldRequestInterstitial(String location)
  {
    Log.v("mira_cb", "shouldRequestInterstitial");
    // Returning true lets Chartboost go ahead with fetching the interstitial for this location.
    return true;
  }

  public boolean shouldDisplayInterstitial(String location)
  {
    Log.v("mira_cb", "shouldDisplayInterstitial");
    return true;
  }

  public void didCacheInterstitial(String location)
  {
    Log.v("mira_cb", "didCacheInterstitial");
  }

  public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
  {
    Log.v("mira_cb", "didFailToLoadInterstitial:" + error.toString());
  }

  public void didDismissInterstitial(String location)
  {
    Log.v("mira_cb", "didDismissInterstitial");
  }

  public void didCloseInterstitial(String location)
  {
    Log.v("mira_cb", "didCloseInterstitial");
		if (AdManager.mIsClickInterstitial) {
      // Cleared first so the clicked state covers only the ad that has just closed.
      AdManager.mIsClickInterstitial = false;
      if (AdManager.mAdmobListenerForRedSdk != null) {
        AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
      }
    }
    if (AdManager.mAdmobListener != null)
      AdManager.mAdmobListener.onInterstitialAdClose();
  }

  public void didClickInterstitial(String location)
  {
    Log.v("mira_cb", "didClickInterstitial");
    // Marks the showing ad as clicked; didCloseInterstitial reads and resets this flag.
    AdManager.mIsClickInterstitial = true;
  }

  public void didDisplayInterstitial(String location)
  {
    Log.v("mira_cb", "didDisplayInterstitial");
  }

  //MOREAPP
  public boolean shouldRequestMoreApps(String location) {
    // location may be null, so the word null is logged in that case; the other more-apps hooks do
    // the same.
    Log.i("MoreApp", "SHOULD REQUEST MORE APPS: " + (location == null ? "null" : location));
    return true;
  }

  public boolean shouldDisplayMoreApps(String location) {
    Log.i("MoreApp", "SHOULD DISPLAY MORE APPS: " + (location == null ? "null" : location));
    return true;
  }

  public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
    Log.i("MoreApp", "DID FAIL TO LOAD MOREAPPS " + (location == null ? "null" : location) + " Error: " + error.name());
    // Needs AdManager.activity to be set, because the toast takes its application context from it.
    Toast.makeText(AdManager.activity.getApplicationContext(), "MORE APPS REQUEST FAILED - " + error.name(), Toast.LENGTH_SHORT).show();
  }

  public void didCacheMoreApps(String location) {
    Log.i("MoreApp", "DID CACHE MORE APPS: " + (location == null ? "null" : location));
  }

  public void didDismissMoreApps(String location) {
    Log.i("MoreApp", "DID DISMISS MORE APPS " + (location == null ? "null" : location));
  }

  public void didCloseMoreApps(String location) {
    Log.i("MoreApp", "DID CLOSE MORE APPS: " + (location == null ? "null" : location));
  }

  public void didClickMoreApps(String location) {
    Log.i("MoreApp", "DID CLICK MORE APPS: " + (location == null ? "null" : location));
  }

  public void didDisplayMoreApps(String location) {
    Log.i("MoreApp", "DID DISPLAY MORE APPS: " + (location == null ? "null" : location));
  }

  public void didFailToRecordClick(String uri, CBError.CBClickError error)
  {
  }

  /**
   * Approves rewarded video, but the rewarded callbacks below are empty, so no reward is passed on
   * from this delegate.
   */
  public boolean shouldDisplayRewardedVideo(String location) {
    return true;
  }

  public void didCacheRewardedVideo(String location) {
  }

  public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
  }

  public void didDismissRewardedVideo(String location) {
  }

  public void didCloseRewardedVideo(String location) {
  }

  public void didClickRewardedVideo(String location) {
  }

  public void didCompleteRewardedVideo(String location, int reward) {
  }

  public void didDisplayRewardedVideo(String location) {
  }

  public void willDisplayVideo(String location)
  {
  }
}
