// Stand-in for Audience Network's (Facebook ads) NativeAd. A load with a placement id fills
// (onAdLoaded, posted to the main looper); an empty id fails (onError). Its fields are plain
// values made from the placement id; images are solid placeholders and nothing is fetched. A click
// on the registered view is the user's click on the ad (onAdClicked); the touch listener set on
// the ad gets that view's touches first.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
	public enum MediaCacheFlag {
		ALL
	}

	public static class Image {
		private final int width;
		private final int height;

		Image(int width, int height) {
			this.width = width;
			this.height = height;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}

	private final String placementId;
	private AdListener listener;
	private View registeredView;
	private View.OnTouchListener touchListener;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd() {
		// Fill depends only on the id being non-empty, unlike Audience Network, which asks its
		// server and can fail even for a valid id.
		final boolean fill = !TextUtils.isEmpty(placementId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				if (fill) {
					listener.onAdLoaded(NativeAd.this);
				} else {
					listener.onError(NativeAd.this, new AdError("No fill: empty placement id"));
				}
			}
		});
	}

	/**
	 * The flag is ignored, unlike Audience Network, which uses it to prefetch media.
	 */
	public void loadAd(MediaCacheFlag flag) {
		loadAd();
	}

	public String getAdTitle() {
		return "Ad " + placementId;
	}

	public String getAdBody() {
		return "Native ad of placement " + placementId;
	}

	public String getAdCallToAction() {
		return "Open";
	}

	public Image getAdIcon() {
		return new Image(128, 128);
	}

	public Image getAdCoverImage() {
		return new Image(1200, 628);
	}

	public void registerViewForInteraction(View view) {
		unregisterView();
		registeredView = view;
		view.setOnTouchListener(touchListener);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClicked(NativeAd.this);
				}
			}
		});
	}

	public void unregisterView() {
		if (registeredView != null) {
			registeredView.setOnClickListener(null);
			registeredView.setOnTouchListener(null);
			registeredView = null;
		}
	}

	public void setOnTouchListener(View.OnTouchListener listener) {
		touchListener = listener;
		if (registeredView != null) {
			registeredView.setOnTouchListener(listener);
		}
	}

	/** Draws a solid placeholder of the image's size; nothing is downloaded. */
	public static void downloadAndDisplayImage(Image image, ImageView imageView) {
		if (image == null || imageView == null) {
			return;
		}
		GradientDrawable box = new GradientDrawable();
		box.setColor(Color.rgb(66, 103, 178));
		box.setSize(image.getWidth(), image.getHeight());
		imageView.setImageDrawable(box);
	}
}
