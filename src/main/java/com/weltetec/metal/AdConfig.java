package com.weltetec.metal;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
	public static boolean mIsTestMode = false;
	
	public static String id_adMobId = ""; 
	public static String id_InterstitialId = ""; 
	/**
	 * Filled at runtime; starts empty, so lookups return null until entries are added.
	 */
	public static Map<String, String> interstitialIdMap = new HashMap<String, String>();
	public static String id_facebookId = ""; 
	public static String id_facebookKey = ""; 
	public static String id_chartBoostAppId = ""; 
	public static String id_chartBoostAppSignature = "";  
	public static String id_adColonyAppId = ""; 
	public static String id_adColonyZoneId = "";   
	public static String id_inmobiId = "";
	public static String id_tapjoyId = "";
	public static String id_tapjoyKey = "";
	public static String id_mobileCoreId = "";

	public static boolean isInterstitial_startGame = false;
	/**
	 * Defaults to am when nothing else assigns it.
	 */
	public static AdNetworkType bannerType = AdNetworkType.am;

	public static int targetLaunchNum_recommend = 0;
	public static int targetLaunchNum_evaluate = 0;
	public static int targetLaunchNum_ad = 0;
	/**
	 * Both start at 1 rather than 0, so they hold a usable value before any configuration is
	 * loaded.
	 */
	public static int specialInterstitialRate = 1;
	public static int specialInterstitialType = 1;
	
	/*
	 * SharedPreferences配置
	 */
	public static String settingName = "Cocos2dxPrefsFiles";
	public static String key_launchNum = "launchNum";
	public static String key_isEvaluate = "isEvaluate";
	
	/*
	 * 时间控制
	 */
	public static int intervalTime_chartbootInfo = 60 * 60; //Chartboost广告开始请求时间间隔

	/* Alpha of the popularize page's close button, 0 (clear) to 255 (opaque). */
	public static int viewCloseButton = 255;
}
