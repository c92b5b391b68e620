// Stand-in for Audience Network's (Facebook ads) AdSettings. Test devices change nothing here:
// every load is served by the stand-ins alike.
package com.facebook.ads;

public class AdSettings {
	public static void addTestDevice(String deviceIdHash) {
	}
}
