package com.weltetec.metal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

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

	/*
	 * The ad rules and their stored state. The rules are the JSON text of the online parameter
	 * named by mXmlName (the last good copy is kept for an offline start); every value missing
	 * there takes its default. The state (first launch, uuid, max level, show counts and times) is
	 * kept in the game's preferences. CoreInitializer.init must run first.
	 */
	private static final String TAG = "AdConfig";
	public static final String AdPositionTime_GameOver = "GameOverAdTime";

	/* Preference keys */
	private static final String key_rules = "ad_rules";
	private static final String key_firstLaunchTime = "ad_firstLaunchTime";
	private static final String key_firstVersion = "ad_firstVersion";
	private static final String key_uuid = "ad_uuid";
	private static final String key_maxLevel = "ad_maxLevel";
	private static final String key_lastShow = "ad_lastShow";
	private static final String key_count = "ad_count_";
	private static final String key_countDay = "ad_countDay_";
	private static final String key_nativeTime = "ad_nativeTime_";

	static Activity mActivity = null;
	/* "test_xmlName" or "online_xmlName": the online parameter that holds the rules. */
	public static String mXmlName = "online_xmlName";

	public static boolean mIsStatistics = false;
	public static String mUuid = "";
	public static int mStarIntervalNum = 3;

	private static int mFreeVipSec = 0;
	private static int mShowAdIntervalSec = 0;
	private static List<String> mFillOrder = defaultFillOrder();
	private static JSONObject mPositions = new JSONObject();

	private static long mFirstLaunchTime = 0;
	private static int mFirstVersion = 0;
	private static int mCurMaxLevel = 0;
	private static boolean mIsDelicious = true;
	private static boolean mNeedOperateFloorZipDir = false;
	private static Map<String, Long> mTimeStart = new HashMap<String, Long>();
	private static Random mRandom = new Random();

	private static List<String> defaultFillOrder() {
		List<String> list = new ArrayList<String>();
		String[] types = {"admob", "chartBoost", "facebook", "inmobi", "popularize", "mobileCore"};
		for (String type : types) list.add(type);
		return list;
	}

	/* Loads the stored state; the first call on a device stores the first launch and the uuid. */
	static void loadState() {
		if (GameUtils.getStringForKey(key_firstLaunchTime).equals("")) {
			putLong(key_firstLaunchTime, now());
			GameUtils.putIntForKey(key_firstVersion, GameUtils.getVersionCode(mActivity));
		}
		if (GameUtils.getStringForKey(key_uuid).equals("")) {
			GameUtils.putStringForKey(key_uuid, UUID.randomUUID().toString());
		}
		mFirstLaunchTime = getLong(key_firstLaunchTime);
		mFirstVersion = GameUtils.getIntForKey(key_firstVersion);
		mUuid = GameUtils.getStringForKey(key_uuid);
		mCurMaxLevel = GameUtils.getIntForKey(key_maxLevel);
	}

	/* Reads the rules from the online parameter; when it is empty or bad, the last good copy. */
	public static void saveData() {
		String json = "";
		try {
			json = UmengAgent.getConfigParams(mXmlName);
			new JSONObject(json);
			GameUtils.putStringForKey(key_rules, json);
		} catch (Exception e) {
			GameUtils.log_v(TAG, "no valid online rules in " + mXmlName + ", using the stored copy");
			json = GameUtils.getStringForKey(key_rules);
		}
		JSONObject rules = new JSONObject();
		try {
			rules = new JSONObject(json);
		} catch (Exception e) {
		}
		mFreeVipSec = rules.optInt("freeVipSec", 0);
		mShowAdIntervalSec = rules.optInt("showAdIntervalSec", 0);
		mStarIntervalNum = rules.optInt("starIntervalNum", 3);
		mIsStatistics = rules.optInt("isStatistics", 0) == 1;
		mPositions = GameUtils.getJSONObjectForJSONObject(rules, "positions");
		JSONArray order = rules.optJSONArray("fillOrder");
		mFillOrder = defaultFillOrder();
		if (order != null && order.length() > 0) {
			mFillOrder.clear();
			for (int i = 0; i < order.length(); i++) mFillOrder.add(order.optString(i));
		}
		GameUtils.log_v(TAG, "rules " + mXmlName + ": " + rules.toString());
	}

	private static JSONObject position(String position) {
		return GameUtils.getJSONObjectForJSONObject(mPositions, position);
	}

	public static void setIsDelicious(boolean isDelicious) {
		mIsDelicious = isDelicious;
	}
	public static boolean isDelicious() {
		return mIsDelicious;
	}

	public static boolean getIsFreeVip() {
		return now() - mFirstLaunchTime < mFreeVipSec;
	}
	public static int getFreeVipTimeSec() {
		return mFreeVipSec;
	}

	public static boolean isOpenForOrange(String position) {
		return position(position).optInt("openForOrange", 0) == 1;
	}

	public static int getCurMaxLevel() {
		return mCurMaxLevel;
	}
	/* Keeps the highest level given. */
	public static void setCurMaxLevel(int level) {
		if (level > mCurMaxLevel) {
			mCurMaxLevel = level;
			GameUtils.putIntForKey(key_maxLevel, level);
		}
	}

	public static boolean isAdStartLevel(String position, int level) {
		return level >= getAdStartLevel(position);
	}
	public static int getAdStartLevel(String position) {
		return position(position).optInt("startLevel", 0);
	}

	/* Whether the position's button interval has passed since its last show. */
	public static boolean isButtonIntervalTimeFinished(String position) {
		return now() - getLong(key_lastShow + "_" + position) >= position(position).optInt("buttonIntervalSec", 0);
	}

	/* Whether the global interval has passed since the last show of any ad. */
	public static boolean isShowAdForIntervalSec() {
		return now() - getLong(key_lastShow) >= mShowAdIntervalSec;
	}
	public static int getShowAdIntervalSec() {
		return mShowAdIntervalSec;
	}

	public static boolean isAdMaxCount(String position) {
		return getTodayCount(position) >= getAdMaxCount(position);
	}
	private static int getAdMaxCount(String position) {
		return position(position).optInt("maxCount", 20);
	}
	public static void LogAdMaxCountInfo(String position) {
		GameUtils.log_v(TAG, position + " shown today:" + getTodayCount(position) + ", max:" + getAdMaxCount(position));
	}

	/* The position's interval has passed since its last show, and the show rate (0..100) is drawn. */
	public static boolean isAdIntervalTimeFinished(String position) {
		JSONObject rule = position(position);
		if (now() - getLong(key_lastShow + "_" + position) < rule.optInt("intervalSec", 0)) {
			return false;
		}
		return mRandom.nextInt(100) < rule.optInt("rate", 100);
	}
	public static void LogAdIntervalTimeInfo(String position) {
		JSONObject rule = position(position);
		GameUtils.log_v(TAG, position + " sec since last show:" + (now() - getLong(key_lastShow + "_" + position))
				+ ", interval:" + rule.optInt("intervalSec", 0) + ", rate:" + rule.optInt("rate", 100));
	}

	/* Seconds that DelayedAdShowRunnable waits before the position's ad. */
	static double getAdDelaySec(String position) {
		return position(position).optDouble("delaySec", 0);
	}

	/* The fill type after `type`: "" gives the first, the last (or an unknown type) gives "". */
	public static String getNextFillAd(String type) {
		if (type.equals("")) {
			return mFillOrder.isEmpty() ? "" : mFillOrder.get(0);
		}
		for (int i = 0; i < mFillOrder.size() - 1; i++) {
			if (mFillOrder.get(i).equalsIgnoreCase(type)) {
				return mFillOrder.get(i + 1);
			}
		}
		return "";
	}

	public static int getBananaOffsetForPosition(String position) {
		return position(position).optInt("bannerOffset", 0);
	}

	/* Records a shown ad: the position's count today, its last show and the last show of any ad. */
	static void addShowCount(String position) {
		int count = getTodayCount(position) + 1;
		GameUtils.putIntForKey(key_count + position, count);
		GameUtils.putStringForKey(key_countDay + position, today());
		putLong(key_lastShow + "_" + position, now());
		putLong(key_lastShow, now());
		GameUtils.log_v(TAG, position + " shown, today:" + count);
	}
	private static int getTodayCount(String position) {
		if (!today().equals(GameUtils.getStringForKey(key_countDay + position))) {
			return 0;
		}
		return GameUtils.getIntForKey(key_count + position);
	}

	public static void updateNativeTime(String key) {
		GameUtils.putStringForKey(key_nativeTime + key, today());
	}
	public static boolean isNativeTime(String key) {
		return today().equals(GameUtils.getStringForKey(key_nativeTime + key));
	}

	public static boolean isFirstLaunch() {
		return GameUtils.getIntForKey(key_launchNum) == 1;
	}
	public static boolean isUpdateVersionUser() {
		return mFirstVersion < GameUtils.getVersionCode(mActivity);
	}

	/* Sends the level data to the stats gateway (act 4) on its own thread. */
	public static void sendLevelData(String lvData) {
		JSONObject data = new JSONObject();
		try {
			data.put("uuid", mUuid);
			data.put("levelData", lvData);
		} catch (Exception e) {
		}
		StatisticsManager.send(4, data);
	}

	public static void onEvent_timeStart(String key) {
		mTimeStart.put(key, System.currentTimeMillis());
	}
	/* The seconds since onEvent_timeStart(key) go to Umeng as the event's value. */
	public static void onEvent_timeEnd(String key) {
		Long start = mTimeStart.remove(key);
		if (start == null) {
			return;
		}
		int sec = (int) ((System.currentTimeMillis() - start) / 1000);
		UmengAgent.onEvent(key, new HashMap<String, String>(), sec);
	}

	public static void showUpdateVersionDialog(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle(LocalizedStrings.prompt)
						.setMessage(LocalizedStrings.updateVersionContent)
						.setPositiveButton(LocalizedStrings.confirm, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
								try {
									activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						})
						.setNegativeButton(LocalizedStrings.cancel, null)
						.show();
			}
		});
	}

	public static void setNeedOperateFloorZipDir(boolean isNeed) {
		mNeedOperateFloorZipDir = isNeed;
	}

	private static long now() {
		return System.currentTimeMillis() / 1000;
	}
	private static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}
	private static long getLong(String key) {
		try {
			return Long.parseLong(GameUtils.getStringForKey(key));
		} catch (Exception e) {
			return 0;
		}
	}
	private static void putLong(String key, long value) {
		GameUtils.putStringForKey(key, String.valueOf(value));
	}
}
