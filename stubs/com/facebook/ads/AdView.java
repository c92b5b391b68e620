// Stand-in for Audience Network's (Facebook ads) banner AdView: a view that draws a plain solid
// box of the banner's size. A load with a placement id fills (onAdLoaded, posted to the main
// looper); an empty id fails (onError). A click on the view is the user's click on the banner
// (onAdClicked).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View implements Ad {
	private final String placementId;
	private final AdSize adSize;
	private AdListener listener;
	private boolean destroyed = false;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
		this.adSize = adSize;
		setBackgroundColor(Color.rgb(59, 89, 152));
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null && !destroyed) {
					listener.onAdClicked(AdView.this);
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd() {
		// Fill here depends only on a non-empty placement id. The real Audience Network requests
		// the ad over the network.
		final boolean fill = !TextUtils.isEmpty(placementId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null || destroyed) {
					return;
				}
				if (fill) {
					listener.onAdLoaded(AdView.this);
				} else {
					listener.onError(AdView.this, new AdError("No fill: empty placement id"));
				}
			}
		});
	}

	public void destroy() {
		destroyed = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
				resolveSize((int) (adSize.height * density), heightMeasureSpec));
	}
}
