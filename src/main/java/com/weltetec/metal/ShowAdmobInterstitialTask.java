/*
 * Runnable that shows the AdMob interstitial kept for a position, falling back to
 * AdManager.interstitial when none is mapped. If that ad is loaded, it shows it, picks an enter
 * transition, records the position as AdManager.mCurAdPosition and reports the show. Otherwise it
 * requests a new ad for the position and reports a failure together with the isFill flag.
 */
package com.weltetec.metal;

import com.google.android.gms.ads.InterstitialAd;

class ShowAdmobInterstitialTask
  implements Runnable
{
  private final String position;
  private final boolean isFill;

  ShowAdmobInterstitialTask(String position, boolean isFill)
  {
    this.position = position;
    this.isFill = isFill;
  }

  @Override
  public void run() {
    InterstitialAd inter = AdManager.InterstitialAdMap.get(position);
    // Positions without an ad of their own share the default interstitial.
    if (inter == null) {
      inter = AdManager.interstitial;
    }

    if (inter.isLoaded()) {
      inter.show();
      // Special interstitials get a custom enter animation chosen by type; normal ones use the
      // platform fade pair.
      boolean isSpecial = AdManager2.isSpecialInterstitial();
      if (isSpecial) {
        int inType = TransitionAnimIds.in5;
        // Checked from the highest value down, so any type of 5 or more uses in5, a type of 1 or
        // below falls through to in1, and e.g. 3 picks in3. The initial in5 is always overwritten.
        if (AdConfig.specialInterstitialType >= 5) {
          inType = TransitionAnimIds.in5;
          GameUtils.log_v("mira", "showAdmob_Special_5");
        }
        else if (AdConfig.specialInterstitialType >= 4) {
          inType = TransitionAnimIds.in4;
          GameUtils.log_v("mira", "showAdmob_Special_4");
        }
        else if (AdConfig.specialInterstitialType >= 3) {
          inType = TransitionAnimIds.in3;
          GameUtils.log_v("mira", "showAdmob_Special_3");
        }
        else if (AdConfig.specialInterstitialType >= 2) {
          inType = TransitionAnimIds.in2;
          GameUtils.log_v("mira", "showAdmob_Special_2");
        }
        else {
          inType = TransitionAnimIds.in1;
          GameUtils.log_v("mira", "showAdmob_Special_1");
        }
        // Must come right after show so the transition applies to the activity the ad opens.
        AdManager.activity.overridePendingTransition(inType, TransitionAnimIds.out);
      }
      else {
        GameUtils.log_v("mira", "showAdmob_Sormal");
        AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
      // Stored so that a later clicked-close callback can report this position.
      AdManager.mCurAdPosition = position;
      if (AdManager.mAdmobListenerForRedSdk != null)
        AdManager.mAdmobListenerForRedSdk.interstitialAdShow(position);
    }
    else {
      // Starts loading for this position so that a later attempt can find a ready ad.
      AdManager.interstitialRequest(position,1);
      if (AdManager.mAdmobListenerForRedSdk != null)
        AdManager.mAdmobListenerForRedSdk.interstitialAdFail("admob", position, isFill);
    }
  }
}
