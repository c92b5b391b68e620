/*
 * Logs which part of a native ad was pressed, telling the call-to-action button and media view
 * apart from other views.
 */
package com.weltetec.metal;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class AdTouchListener implements View.OnTouchListener {
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			int vid = view.getId();

			if (vid == ViewIds.look) {
				Log.d(NativeAdActivity.TAG, "Call to action button clicked");

			} else if (vid == ViewIds.rice) {
				Log.d(NativeAdActivity.TAG, "Main image clicked");

			} else {                
				Log.d(NativeAdActivity.TAG, "Other ad component clicked");
			}

		}

		// Returning false leaves the touch unconsumed, so the views still handle it as usual.
		return false;
	}
};
