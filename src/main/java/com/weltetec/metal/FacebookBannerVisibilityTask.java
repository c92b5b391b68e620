/*
 * Runnable that shows or hides the Facebook banner view according to AdManager.isSetAdViewShow
 * when it runs.
 */
package com.weltetec.metal;

import android.view.View;

class FacebookBannerVisibilityTask
  implements Runnable
{
  public void run()
  {
    if (AdManager.isSetAdViewShow) {
      AdManager.adView_facebook.setVisibility(View.VISIBLE);
    }
    else
      AdManager.adView_facebook.setVisibility(View.INVISIBLE);
  }
}
