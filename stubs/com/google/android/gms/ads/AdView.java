// Stand-in for AdMob's (Google Mobile Ads) banner AdView: a view that draws a plain solid box of
// the banner's size. A load with a unit id fills (onAdLoaded, posted to the main looper); an empty
// id fails (onAdFailedToLoad). A click on the view stands for the user opening the ad and coming
// back: onAdOpened, onAdLeftApplication, onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View {
	private String unitId = "";
	private AdSize adSize = AdSize.BANNER;
	private AdListener listener;
	private boolean destroyed = false;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(255, 165, 0));
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null && !destroyed) {
					listener.onAdOpened();
					listener.onAdLeftApplication();
					listener.onAdClosed();
				}
			}
		});
	}

	public void setAdUnitId(String adUnitId) {
		unitId = adUnitId;
	}

	public void setAdSize(AdSize size) {
		adSize = size;
		requestLayout();
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		// An empty unit id gives onAdFailedToLoad(1) here, unlike AdMob, which throws
		// IllegalStateException when no unit id is set.
		final boolean fill = !TextUtils.isEmpty(unitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null || destroyed) {
					return;
				}
				if (fill) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(1);
				}
			}
		});
	}

	public void pause() {
	}

	public void resume() {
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
