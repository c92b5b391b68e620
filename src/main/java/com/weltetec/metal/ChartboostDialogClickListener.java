/*
 * Confirm-button handler for the award dialog. It always dismisses the dialog. Only when isHas is
 * true does it report the ad position to the game listener and then show a Chartboost interstitial
 * at the "Leaderboard" location.
 */
package com.weltetec.metal;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

class ChartboostDialogClickListener
  implements DialogInterface.OnClickListener
{
  private final boolean isHas;

  ChartboostDialogClickListener(boolean isHas)
  {
    this.isHas = isHas;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    if (isHas) {
      if (AdManager.mAdmobListener != null)
      {
        AdManager.mAdmobListener.clickChartboostButton(AdManager.getAdPosition());
      }
      Chartboost.showInterstitial("Leaderboard");
    }
  }
}
