// Stand-in for Audience Network's (Facebook ads) MediaView: the native ad's main image, drawn as a
// plain solid box once an ad is set; nothing is fetched.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The ad is ignored, unlike Audience Network's view, which shows the ad's media.
	 */
	public void setNativeAd(NativeAd nativeAd) {
		setBackgroundColor(Color.rgb(66, 103, 178));
	}
}
