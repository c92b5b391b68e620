/*
 * Static helpers shared by the game's Android code: gated logging, JSON readers that swallow
 * errors and return fallbacks, weighted random choice, SharedPreferences access, an HTTP GET, a
 * query URL builder and small device checks. Logging obeys isLog, which UmengAgent.setLogMode
 * sets. The preference helpers come in two forms: one takes an activity and a file name, the other
 * takes only a key and uses the static activity and AdConfig.settingName, so activity must be
 * assigned before that form is called. UmengAgent relies on the JSON getters returning an empty
 * string or empty object when a key is absent.
 */
package com.weltetec.metal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameUtils {
	//--------------------------------------------------------------------------------------------------------//
	/* 常用公有*/
	public static boolean isLog = false;
	/**
	 * The game's activity; the one-key preference helpers read and write AdConfig.settingName
	 * through it.
	 */
	public static Activity activity = null;
	public static void log_v(String tag, String inf) {
		// With isLog false, which is the default, nothing reaches Log.
		if (!isLog) return;
		Log.v(tag, inf);
	}
	public static void log_e(String tag, String inf) {
		if (!isLog) return;
		Log.e(tag, inf);
	}
	/**
	 * Each JSON getter below returns a fallback instead of throwing when the index or key is
	 * missing or the value has the wrong type: 0 here, or else an empty string or a new empty
	 * object or array.
	 */
	public static int getIntForJSONArray(JSONArray m, int n)
	{
		int jsonInt = 0;
		try
		{
			jsonInt = m.getInt(n);
		}
		catch (Exception ex)
		{
		}
		return jsonInt;
	}
	public static JSONObject getObjectForJSONArray(JSONArray m, int n)
	{
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject = m.getJSONObject(n);
		}
		catch (Exception ex)
		{
		}
		return jsonObject;
	}
	public static String getStringForJSONArray(JSONArray m, int n)
	{
		String jsonString = "";
		try
		{
			jsonString = m.getString(n);
		}
		catch (Exception ex)
		{
		}
		return jsonString;
	}
	
	public static String getStringForJSONObject(JSONObject m, String key)
	{
		String jsonString = "";
		try
		{
			jsonString = m.getString(key);
		}
		catch (Exception ex)
		{
		}
		return jsonString;
	}
	
	public static int getIntForJSONObject(JSONObject m, String key)
	{
		int num = 0;
		try
		{
			num = m.getInt(key);
		}
		catch (Exception ex)
		{
		}
		return num;
	}
	
	/**
	 * Same as above, but the fallback is defaultNum, so a caller can tell a stored 0 from a
	 * missing key by passing some other value.
	 */
	public static int getIntForJSONObject(JSONObject m, String key, int defaultNum)
	{
		int num = defaultNum;
		try
		{
			num = m.getInt(key);
		}
		catch (Exception ex)
		{
		}
		return num;
	}
	
	public static float getFloatForJSONObject(JSONObject m, String key)
	{
		float num = 0;
		try
		{
			// Reads a double and narrows it, so very precise values lose digits.
			num = (float)m.getDouble(key);
		}
		catch (Exception ex)
		{
		}
		return num;
	}
	
		
	public static JSONObject getJSONObjectForJSONObject(JSONObject m, String key)
	{
		JSONObject newObject = new JSONObject();
		try
		{
			newObject = m.getJSONObject(key);
		}
		catch (Exception ex)
		{
		}
		return newObject;
	}
	
	public static JSONArray getJSONArrayForJSONObject(JSONObject m, String key)
	{
		JSONArray newObject = new JSONArray();
		try
		{
			newObject = m.getJSONArray(key);
		}
		catch (Exception ex)
		{
		}
		return newObject;
	}
	
	//抽取rateArray的随机下标，rate越大被抽取到的概率越大
	private static Random mRandom = new Random();
	/**
	 * Picks an index with probability weight over total. For {1, 3} the sum is 4 and num is 0 to
	 * 3: num 0 returns 0 and 1 to 3 return 1, giving 25% against 75%.
	 */
	public static int getRandomForRateArray(int[] rateArray) {
		int sumRate = 0;
		for (int i = 0; i < rateArray.length; i++)
			sumRate += rateArray[i];
		
		// An empty or all-zero array would give nextInt a bound of 0, which throws; with the clamp
		// num is 0, no running sum exceeds it, and the method falls through to 0.
		if (sumRate <= 0) {
			sumRate = 1;
		}
		
		int sumRateData = 0;
		int num = mRandom.nextInt(sumRate);
		
		for(int i = 0; i < rateArray.length; i++)
		{
			sumRateData += rateArray[i];
			if(num < sumRateData)
				return i;
		}
		
		return 0;
	}
	
	//获取当前语言
	public static String getLanguage() {
		// The language code of the default locale, e.g. en.
		return Locale.getDefault().getLanguage();
	}
	//--------------------------------------------------------------------------------------------------------//
	/* 储存一个键值对*/
	public static void putStringForKey(Activity m_activity, String settingName, String key, String value) {
		SharedPreferences settings = m_activity.getSharedPreferences(settingName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		// commit writes synchronously and returns only after the file is stored.
		editor.commit();
	}
	/* 读取一个string键值对*/
    public static String getStringForKey(Activity m_activity, String settingName, String key) {
    	SharedPreferences settings = m_activity.getSharedPreferences(settingName, Context.MODE_PRIVATE);
		// A missing key reads as an empty string, which callers treat as not set.
		return settings.getString(key, "");
	}
    /**
     * Returns the response body stream of a GET, or null if the URL, connection or response fails;
     * the caller must close the stream.
     */
    public static InputStream getInputStreamFromUrl(String urlStr) {
        InputStream is = null;
        try {
                URL url = new URL(urlStr);
                    HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                    httpConnection.setRequestMethod("GET");
                    httpConnection.setDoInput(true);
                    httpConnection.connect();
                    is = httpConnection.getInputStream();
       } catch (Exception e) {
              e.printStackTrace();
       }
        return is;
     }

    private static String mUrlAddress = "http://analytics.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
    /**
     * Example: act 3 with {"a":1} gives the base address followed by
     * ?act=3&data=%5B%7B%22a%22%3A1%7D%5D&test=1.
     */
    public static String getUrlFromParameter(int act, JSONObject postData) {
    	// postData is wrapped in square brackets and URL-encoded as UTF-8, so spaces, quotes and
    	// braces reach the server intact.
    	return mUrlAddress + "?act=" + act + "&data=" + encode("[" + postData.toString() + "]") + "&test=1";
    }
    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context ctx)
    {
        int version = 0;
        try
        {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            version=packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    public static void putStringForKey(String key, String value) {
        putStringForKey(activity, AdConfig.settingName, key, value);
    }
    public static String getStringForKey(String key) {
        return getStringForKey(activity, AdConfig.settingName, key);
    }
    public static void putIntForKey(String key, int value) {
        activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
    /* A missing key reads as 0. */
    public static int getIntForKey(String key) {
        return activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE).getInt(key, 0);
    }
    /**
     * Scale from the game's design size to the screen: the smaller of the two ratios, so that the
     * design area fits. A design size of 0 gives 1.
     */
    public static float getScale(int designW, int designH) {
        if (designW <= 0 || designH <= 0) {
            return 1;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Example: a 1080 by 1920 screen with an 800 by 1280 design gives 1.35 and 1.5, so 1.35 is
        // returned and the design width just fills the screen.
        float scaleW = metrics.widthPixels / (float) designW;
        float scaleH = metrics.heightPixels / (float) designH;
        return (scaleW < scaleH) ? scaleW : scaleH;
    }
    /* Whether the package is installed. */
    public static boolean checkAPP(String packName) {
        try {
            activity.getPackageManager().getPackageInfo(packName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    public static boolean checkNetworkAvailable(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service and having no active network both give false.
        NetworkInfo info = (cm == null) ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
    public static void showShare(Activity m_activity, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // createChooser with a null title shows the system app picker each time instead of going
        // to a default app.
        m_activity.startActivity(Intent.createChooser(intent, null));
    }
    /* A JSON object's keys to string values; bad JSON gives an empty map. */
    public static Map<String, String> getMap4Json(String json) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString also returns non-string values in string form, so numbers and nested
                // objects end up as text.
                map.put(key, object.getString(key));
            }
        } catch (Exception e) {
        }
        return map;
    }
    static String encode(String text) {
        try {
            // UTF-8 is supported on every Java platform, so the raw-text fallback is not expected
            // to run.
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
