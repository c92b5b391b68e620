/*
 * Wraps the UMGameAgent statistics calls around one stored activity and an app key and secret
 * chosen at start-up. init stores the activity, resolves the key through setUmId, and then starts
 * UMGameAgent and UMPush with it; most later calls pass m_activity, so init must run first.
 * Starting the session is a separate step: onResume_country either uses a channel saved in
 * preferences or schedules ChannelPollTask, which later calls onResume from a pool thread. The
 * key, secret, channel and key names are all kept in the preference file named by settingName.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.red.redumsdk.DJDBroadcastReceiver;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.example.UMPush;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UmengAgent {  
	/**
	 * Base names of the preference entries that hold the chosen key and secret; setUpdateUmId
	 * appends the version code to them.
	 */
	private static String baseAppKey = "um_appKey(new)";
	private static String baseAppSecret = "um_appSecret(new)";
	
	/**
	 * sAppKey and sAppSecret hold the preference names in use, and mAppKey and mAppSecret hold the
	 * values read or chosen under those names; mAppKey is package-visible so ChannelPollTask can
	 * read it.
	 */
	private static String sAppKey = "";
	private static String sAppSecret = "";
	static String mAppKey = "";
	private static String mAppSecret = "";
	static String settingName = "Cocos2dxPrefsFiles";
    static Activity m_activity=null;  
    private static boolean isInit = false;
    
	/** 第一步 初始化 */  
    public static void init(Activity act) {  
    	m_activity = act;
    	setUmId();
    	UMGameAgent.init(m_activity);
        UMPush.init(m_activity, mAppKey, mAppSecret);
        Log.v("umeng:", "init:"+mAppKey);  
    }  
	/** 
	 * 第二步 设置调试日志为开 ，开发阶段可以打开此开关 ， 
	 */  
	public static void setLogMode(boolean isDebug) {  
		// The flag gates GameUtils.log_v and log_e, which this class and ChannelPollTask use.
		GameUtils.isLog = isDebug;  
	}
	/** 判断初始化是否结束 */
	public static boolean getIsInitFinished() {
		return isInit;
	}
	public static int mCount = 0;
    /** 第二步 初始化友盟统计中的启动 */  
    public static void onResume(String appKey, String channel) {  
    	UMGameAgent.onResume(m_activity, appKey, channel);  
    	// isInit is set only here, so getIsInitFinished stays false until a session has started
    	// with a key and a channel.
    	isInit = true;
    	GameUtils.log_v("um_onResume", "um初始化完成id:"+appKey+"渠道:"+channel);
    }  
    public static void onResume_country() {
    	//判断本地有无友盟渠道，有就直接初始化，没有就等线程去获取
    	String nativeChannel = GameUtils.getStringForKey(m_activity, settingName, "um_channel");
    	if (nativeChannel.equals(""))
    	{
    		GameUtils.log_v("um_onResume", "本地没有友盟渠道，开启线程等待渠道");
    		ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(5);
    		// Polls at once and then every 400 ms; the task shuts this pool down itself once it
    		// has a channel, so this method returns before statistics start.
    		scheduledThreadPool.scheduleAtFixedRate(new ChannelPollTask(scheduledThreadPool), 0, 400, TimeUnit.MILLISECONDS);
    	} else
    	{
    		GameUtils.log_v("um_onResume", "本地有渠道，直接初始化");
    		onResume(mAppKey, nativeChannel);
    	}
    }
  
    /** 暂停统计 */  
    public static void onPause() {  
    	UMGameAgent.onPause(m_activity);  
    }  
	
	/** 第二步 加入你想统计的代码如下
	 * 
	 * @param eventId 定义事件ID
	 */  
	public static void onEvent(String eventId) {  
		UMGameAgent.onEvent(m_activity, eventId); 
	}  
  
	public static void onEvent(String eventId, Map<String,String> strMap, int nVal)
	{
		UMGameAgent.onEventValue(m_activity, eventId, strMap, nVal);
	}
	
	// 开始关卡
	public static void startLevel(String level) {
		UMGameAgent.startLevel(level);
	}

	// 关卡失败
	public static void failLevel(String level) {
		UMGameAgent.failLevel(level);
	}
	// 完成关卡
	public static void finishLevel(String level) {
		UMGameAgent.finishLevel(level);
	}
	//获取友盟在线参数
	public static void updateOnlineConfig() {
		UMGameAgent.updateOnlineConfig(m_activity);
	}
	public static String getConfigParams(String key) {
		return UMGameAgent.getConfigParams(m_activity,key);
	}
	//支付函数
	public static void pay(double cny, double gear) {
		// Passes 2 as the type; use the three-argument form for any other type.
		UMGameAgent.pay(cny, gear, 2);
	}
	public static void pay(double cny, double gear, int type) {
		UMGameAgent.pay(cny, gear, type);
	}
	//商品购买函数
	public static void buy(String share, int pay, double price) {
		UMGameAgent.buy(share, pay, price);
	}
	//道具使用函数
	public static void use(String share, int pay, double price) {
		UMGameAgent.use(share, pay, price);
	}
	//虚拟币奖励
	public static void bonus(double needCoinNum, int bounsFrom) {
		UMGameAgent.bonus(needCoinNum, bounsFrom);
	}
	//道具奖励
	public static void bonus(String share, int pay, double price, int type) {
		UMGameAgent.bonus(share, pay, price, type);
	}
	//玩家等级设置
	public static void setPlayerLevel(int level) {
		UMGameAgent.setPlayerLevel(level);
	}
	
	public static void setUmId() {
		// Two-level lookup: CurAppKey names the preference entry that holds the key. After
		// setUpdateUmId with version code 12, CurAppKey is um_appKey(new)12 and mAppKey is read
		// from that entry; without CurAppKey the base name itself is used.
		sAppKey = GameUtils.getStringForKey(m_activity, settingName, "CurAppKey");
		if (sAppKey.equals(""))
			sAppKey = baseAppKey;
		sAppSecret = GameUtils.getStringForKey(m_activity, settingName, "CurAppSecret");
		if (sAppSecret.equals(""))
			sAppSecret = baseAppSecret;
		
		mAppKey = GameUtils.getStringForKey(m_activity, settingName, sAppKey);
		mAppSecret = GameUtils.getStringForKey(m_activity, settingName, sAppSecret);

		// A stored key skips selection, so a key once chosen, including a random pick in weight
		// mode, stays the same on later launches. Otherwise the appearance string picks the mode;
		// any other value leaves mAppKey empty, and exceptions from the lookup are dropped.
		if (mAppKey.equals(""))
		{
			try {
				String umType = m_activity.getResources().getString(StringIds.appearance);
				if (umType.equals("country"))
				{
					setUmId_country();
				} else if (umType.equals("weight"))
				{
					setUmId_weight();
				} else if (umType.equals("channel"))
				{
					setUmId_channel();
				}
			} catch (Exception e) {  
		    }
		}
	}
	//按地区获取参数
	public static void setUmId_country() {
        try {
        	// Country code of the default locale, e.g. US, used as the key into the JSON resource.
        	String country = Locale.getDefault().getCountry();//获取当前国家
			String umCountry = m_activity.getResources().getString(StringIds.attack);
			JSONObject jsonObject = new JSONObject(umCountry);
			
			JSONObject idObJect = GameUtils.getJSONObjectForJSONObject(jsonObject, country);
			mAppKey = GameUtils.getStringForJSONObject(idObJect, "appKey");
			mAppSecret = GameUtils.getStringForJSONObject(idObJect, "appSecret");
			// A missing country gives an empty object and so an empty key, which falls back to the
			// default entry; if that is missing too, empty strings are stored and the next setUmId
			// selects again.
			if (mAppKey.equals(""))//不存在当前国家参数
			{
				JSONObject dObJect = GameUtils.getJSONObjectForJSONObject(jsonObject, "default");
				mAppKey = GameUtils.getStringForJSONObject(dObJect, "appKey");
				mAppSecret = GameUtils.getStringForJSONObject(dObJect, "appSecret");
			}
			
			GameUtils.putStringForKey(m_activity, settingName, sAppKey, mAppKey);
			GameUtils.putStringForKey(m_activity, settingName, sAppSecret, mAppSecret);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//按权重获取参数
	public static void setUmId_weight() {
        try {
        	
			String umWeight = m_activity.getResources().getString(StringIds.adventure);
			JSONObject jsonObject = new JSONObject(umWeight);
			
			// Parallel arrays: weight decides the count, and entries missing from appKey or
			// appSecret become empty strings. Weights [1, 3] choose the second pair three times in
			// four.
			JSONArray appKeyArray = GameUtils.getJSONArrayForJSONObject(jsonObject, "appKey");
			JSONArray appSecretArray = GameUtils.getJSONArrayForJSONObject(jsonObject, "appSecret");
			JSONArray weightArray = GameUtils.getJSONArrayForJSONObject(jsonObject, "weight");
			
			int arrayCount = weightArray.length();
			int[] rateList = new int[arrayCount];
			String[] appKeyList = new String[arrayCount];
			String[] appSecretList = new String[arrayCount];
			
			for (int i = 0; i < arrayCount; i++) {
				rateList[i] = GameUtils.getIntForJSONArray(weightArray, i);
				appKeyList[i] = GameUtils.getStringForJSONArray(appKeyArray, i);
				appSecretList[i] = GameUtils.getStringForJSONArray(appSecretArray, i);
			}
			
			int random = GameUtils.getRandomForRateArray(rateList);
			mAppKey = appKeyList[random];
			mAppSecret = appSecretList[random];

			GameUtils.putStringForKey(m_activity, settingName, sAppKey, mAppKey);
			GameUtils.putStringForKey(m_activity, settingName, sAppSecret, mAppSecret);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//按渠道获取参数
	public static void setUmId_channel() {
        try {
        	// The tracking channel is the key into the channel JSON, with default as the fallback,
        	// as in setUmId_country.
        	String channel = DJDBroadcastReceiver.pidOfTrack(m_activity);
        	Log.v("setUmId_channel", "channel:"+channel);
			String umChannel = m_activity.getResources().getString(StringIds.hunt);
			JSONObject jsonObject = new JSONObject(umChannel);
			
			JSONObject idObJect = GameUtils.getJSONObjectForJSONObject(jsonObject, channel);
			mAppKey = GameUtils.getStringForJSONObject(idObJect, "appKey");
			mAppSecret = GameUtils.getStringForJSONObject(idObJect, "appSecret");
			if (mAppKey.equals(""))//不存在当前渠道参数
			{
				JSONObject dObJect = GameUtils.getJSONObjectForJSONObject(jsonObject, "default");
				mAppKey = GameUtils.getStringForJSONObject(dObJect, "appKey");
				mAppSecret = GameUtils.getStringForJSONObject(dObJect, "appSecret");
			}
			
			GameUtils.putStringForKey(m_activity, settingName, sAppKey, mAppKey);
			GameUtils.putStringForKey(m_activity, settingName, sAppSecret, mAppSecret);
			Log.v("setUmId_channel", "mAppKey:"+mAppKey);
		} catch (JSONException e) {
			e.printStackTrace(); 
		}
	}
	//按版本号更新参数的键名，使新版本重新获取参数
	public static void setUpdateUmId(Activity act) {
		int versioncode = 0;
		try {
			PackageManager pm = act.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(act.getPackageName(), 0);
			versioncode = pi.versionCode;
		} catch (Exception ex) {
			
		}
		// Example: version code 12 gives the names um_appKey(new)12 and um_appSecret(new)12, so a
		// new version finds no saved key and selects again; a failed lookup gives version 0.
		sAppKey = baseAppKey + versioncode;
		sAppSecret = baseAppSecret + versioncode;
		// setUmId reads these names, so they take effect at the next init.
		GameUtils.putStringForKey(act, settingName, "CurAppKey", sAppKey);
		GameUtils.putStringForKey(act, settingName, "CurAppSecret", sAppSecret);
	}
}
