package com.weltetec.metal;

import android.app.Activity;

/**
 * The first step of GameAdSdk.init: hands the activity to GameUtils and AdConfig2 and loads
 * AdConfig2's stored state and rules, so that everything after it can read them (init's banner
 * decision reads the free-VIP time before GameAdSdk.init's own saveData).
 */
public class CoreInitializer {
	public static void init(Activity activity) {
		GameUtils.activity = activity;
		AdConfig2.mActivity = activity;
		AdConfig2.loadState();
		AdConfig2.saveData();
	}
}
