// Stand-in for Audience Network's (Facebook ads) AdError: why a load failed.
package com.facebook.ads;

public class AdError {
	private final String message;

	AdError(String message) {
		this.message = message;
	}

	public String getErrorMessage() {
		return message;
	}
}
