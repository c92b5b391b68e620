/*
 * Runnable that shows or hides the AdMob banner view according to AdManager.isSetAdViewShow at the
 * moment it runs.
 */
package com.weltetec.metal;

import android.view.View;

class AdmobBannerVisibilityTask
  implements Runnable
{
  public void run()
  {
    if (AdManager.isSetAdViewShow) {
      AdManager.adView.setVisibility(View.VISIBLE);
    }
    else
      AdManager.adView.setVisibility(View.INVISIBLE);
  }
}
