package com.weltetec.metal;

import android.app.Activity;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Level statistics: each report is sent on its own thread to the stats gateway, act 1 for a level
 * state, 2 for stars and score, 3 for a Lua error. The answer is not read.
 */
public class StatisticsManager {
	public static final String levelState_start = "start";
	public static final String levelState_fail = "fail";
	public static final String levelState_finish = "finish";

	/**
	 * AdConfig and InternalAds send other act numbers to the same gateway.
	 */
	private static final int act_levelState = 1;
	private static final int act_starScore = 2;
	private static final int act_luaError = 3;

	public static void init(Activity activity) {
		GameUtils.log_v("StatisticsManager", "init");
	}

	public static void initTestMode(Activity activity) {
		GameUtils.log_v("StatisticsManager", "init test mode");
	}

	public static void setLogMode(boolean isLog) {
		GameUtils.isLog = isLog;
	}

	public static void onEvent(String uuid, String levelType, String level, String state) {
		JSONObject data = new JSONObject();
		// A failed put leaves the fields added so far, and the report is still sent.
		try {
			data.put("levelType", levelType);
			data.put("level", level);
			data.put("levelState", state);
			data.put("uuid", uuid);
		} catch (Exception e) {
		}
		request_sendLevelState(data);
	}

	public static void starScoreEvent(String uuid, String levelType, String level, int star, int score) {
		JSONObject data = new JSONObject();
		try {
			data.put("levelType", levelType);
			data.put("level", level);
			data.put("star", star);
			data.put("score", score);
			data.put("uuid", uuid);
		} catch (Exception e) {
		}
		send(act_starScore, data);
	}

	public static void luaErrorEvent(String pageName, String lineNum, String errorMsg, String traceback) {
		JSONObject data = new JSONObject();
		try {
			data.put("page", pageName);
			data.put("line", lineNum);
			data.put("message", errorMsg);
			data.put("traceback", traceback);
		} catch (Exception e) {
		}
		send(act_luaError, data);
	}

	public static void request_sendLevelState(JSONObject json) {
		send(act_levelState, json);
	}

	/* Sends a report to the stats gateway on its own thread; AdConfig and InternalAds use it too. */
	static void send(final int act, final JSONObject data) {
		// Network work stays off the UI thread; with one thread per report, reports may arrive in
		// any order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = GameUtils.getUrlFromParameter(act, data);
				GameUtils.log_v("StatisticsManager", "act " + act + " url:" + url);
				try {
					// The answer is never read; the stream is opened only to make the request.
					InputStream in = GameUtils.getInputStreamFromUrl(url);
					if (in != null) {
						in.close();
					}
				} catch (Exception e) {
					// A failed report is logged and dropped, never retried.
					GameUtils.log_e("StatisticsManager", "act " + act + " failed:" + e);
				}
			}
		}).start();
	}
}
