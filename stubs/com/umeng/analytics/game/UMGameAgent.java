// Stand-in for Umeng's game analytics (UMGameAgent): records every call with its values.
// getConfigParams reads the online parameters on each call from the JSON object file named by the
// system property umeng.params (default stubs/online-params.json); a missing key or file gives "".
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Unlike Umeng's SDK, no call reaches Umeng's servers: each one only appends its name and values
 * to calls and logs it.
 */
public class UMGameAgent {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static void record(String call) {
		calls.add(call);
		Log.v("UMGameAgent", call);
	}

	public static void init(Context context) {
		record("init");
	}

	public static void onResume(Context context, String appKey, String channel) {
		record("onResume " + appKey + " " + channel);
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onEvent(Context context, String eventId) {
		record("onEvent " + eventId);
	}

	public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
		record("onEventValue " + eventId + " " + map + " " + value);
	}

	public static void startLevel(String level) {
		record("startLevel " + level);
	}

	public static void failLevel(String level) {
		record("failLevel " + level);
	}

	public static void finishLevel(String level) {
		record("finishLevel " + level);
	}

	/**
	 * Umeng fetches the online parameters here; this stub only records the call, so
	 * getConfigParams reads its file whether or not this ran.
	 */
	public static void updateOnlineConfig(Context context) {
		record("updateOnlineConfig");
	}

	public static String getConfigParams(Context context, String key) {
		record("getConfigParams " + key);
		String file = System.getProperty("umeng.params", "stubs/online-params.json");
		try {
			String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
			return new JSONObject(text).optString(key, "");
		} catch (Exception e) {
			return "";
		}
	}

	public static void pay(double money, double coin, int source) {
		record("pay " + money + " " + coin + " " + source);
	}

	public static void buy(String item, int number, double price) {
		record("buy " + item + " " + number + " " + price);
	}

	public static void use(String item, int number, double price) {
		record("use " + item + " " + number + " " + price);
	}

	public static void bonus(double coin, int trigger) {
		record("bonus " + coin + " " + trigger);
	}

	public static void bonus(String item, int number, double price, int trigger) {
		record("bonus " + item + " " + number + " " + price + " " + trigger);
	}

	public static void setPlayerLevel(int level) {
		record("setPlayerLevel " + level);
	}
}
