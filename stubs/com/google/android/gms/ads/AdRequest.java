// Stand-in for AdMob's (Google Mobile Ads) AdRequest: a plain request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
