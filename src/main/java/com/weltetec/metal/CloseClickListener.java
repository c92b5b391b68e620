/*
 * Close-button handler for NativeAdActivity: finishes that activity, then tells its ad, if set,
 * that it was dismissed so onAdClosed runs.
 */
package com.weltetec.metal;

import android.util.Log;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final NativeAdActivity owner;
	CloseClickListener(NativeAdActivity owner) {
		this.owner = owner;
	}
    @Override
    public void onClick(View view) {
        Log.v(NativeAdActivity.TAG, "CloseAdActivity");
        owner.finish();
        
        //notify close
  		if (NativeAdActivity.fullAd != null) {
  			NativeAdActivity.fullAd.onInterstitialDismissed();
  		}
    }
};
