package com.weltetec.metal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers shared by the analytics wrapper: gated logging, JSON getters that never throw,
 * weighted picks and preference storage.
 */
public class GameUtils {
	//--------------------------------------------------------------------------------------------------------//
	/* 常用公有*/
	public static boolean isLog = false;
	/**
	 * Verbose log that prints only while isLog is true, which setLogMode controls.
	 */
	public static void log_v(String tag, String inf) {
		if (!isLog) return;
		Log.v(tag, inf);
	}
	public static void log_e(String tag, String inf) {
		if (!isLog) return;
		Log.e(tag, inf);
	}
	/**
	 * Returns 0 when the index is out of range or the value is not a number, so 0 cannot be told
	 * apart from a failed read.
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
	/**
	 * Returns a new empty object on any failure, never null, so callers can chain further getters
	 * without checks.
	 */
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
	/**
	 * Returns "" on failure; callers treat "" as "missing".
	 */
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
	 * Same as the two-argument form, but a failed read yields defaultNum instead of 0.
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
	
	/**
	 * Returns a new empty array on failure, so length() is 0 and loops over it run zero times.
	 */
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
	 * Picks an index with probability proportional to its rate. For rates {1, 3}, num is drawn
	 * from 0..3; 0 gives index 0, and 1, 2 or 3 give index 1.
	 */
	public static int getRandomForRateArray(int[] rateArray) {
		int sumRate = 0;
		for (int i = 0; i < rateArray.length; i++)
			sumRate += rateArray[i];
		
		// An all-zero or empty rate array would make nextInt throw, so the range is forced to 1
		// and the result falls through to index 0.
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
		
		// Reached when all rates are zero or negative; an empty array still returns 0, which
		// callers must not use as an index.
		return 0;
	}
	
	//获取当前语言
	public static String getLanguage() {
		String lan = Locale.getDefault().getLanguage();
		return lan;
	}
	//--------------------------------------------------------------------------------------------------------//
	/* 储存一个键值对*/
	public static void putStringForKey(Activity m_activity, String settingName, String key, String value) {
		SharedPreferences settings = m_activity.getSharedPreferences(settingName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		editor.commit();
	}
	/* 读取一个string键值对*/
    public static String getStringForKey(Activity m_activity, String settingName, String key) {
    	SharedPreferences settings = m_activity.getSharedPreferences(settingName, Context.MODE_PRIVATE);
		// A missing key reads as "", matching the "" means missing rule of the JSON getters.
		return settings.getString(key, "");
	}
    /**
     * Returns null when the connection or request fails; the caller owns and must close the
     * stream.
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
    public static String getUrlFromParameter(int act, JSONObject postData) {
    	// postData is inserted unencoded and wrapped in square brackets, so characters reserved in
    	// URLs are passed as they are.
    	String Url = mUrlAddress + "?act=" + act + "&data=["+postData.toString()+"]&test=" + 1;

    	return Url;
    }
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
        // 0 means the package lookup failed.
        return version;
    }
}
