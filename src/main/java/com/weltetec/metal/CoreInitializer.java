package com.weltetec.metal;

import android.app.Activity;

/**
 * The first step of GameAdSdk.init: hands the activity to GameUtils and AdConfig and loads
 * AdConfig's stored state and rules, so that everything after it can read them (init's banner
 * decision reads the free-VIP time before GameAdSdk.init's own saveData). The rules are read
 * through Umeng's online parameters, which need the activity before UmengAgent.init gives it.
 */
public class CoreInitializer {
	public static void init(Activity activity) {
		GameUtils.activity = activity;
		AdConfig.mActivity = activity;
		// Set before loadState, whose Umeng reads need it ahead of UmengAgent.init.
		UmengAgent.m_activity = activity;
		AdConfig.loadState();
		AdConfig.saveData();
	}
}
