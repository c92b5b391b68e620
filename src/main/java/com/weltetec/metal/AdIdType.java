/*
 * Keys naming the ad networks whose configured ids AdManager2 checks before AdManager uses a
 * network.
 */
package com.weltetec.metal;

public enum AdIdType {
	fackbookId,
	fackbookKey,
	chartBoost,
	adColony,
	inmobi,
	tapjoy,
	mobilecore

}
