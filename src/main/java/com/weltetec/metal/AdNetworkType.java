/*
 * Three network kinds; AdConfig.bannerType holds one, am by default.
 */
package com.weltetec.metal;

public enum AdNetworkType {
	am, fb, inmobi
}
