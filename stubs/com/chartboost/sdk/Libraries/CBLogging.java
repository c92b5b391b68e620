// Stand-in for Chartboost's (an ad service) CBLogging: the SDK's log level.
package com.chartboost.sdk.Libraries;

public class CBLogging {
	public enum Level {
		NONE
	}
}
