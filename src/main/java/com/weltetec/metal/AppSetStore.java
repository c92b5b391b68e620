package com.weltetec.metal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * String sets and times kept in the game's preferences (AdConfig.settingName) through
 * GameUtils.activity. A stored set is copied before it is changed, never edited in place.
 */
public class AppSetStore {
	/* Chartboost wait list: plain package names. */
	public static final String key_waitAppSet = "waitAppSet";
	/* Popularize wait list: "package#adId" entries, kept apart from the Chartboost list. */
	public static final String key_waitPopularizeAppSet = "waitPopularizeAppSet";
	private static final String key_positionSet = "positionSet";

	private static SharedPreferences prefs() {
		return GameUtils.activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE);
	}

	public static synchronized Set<String> getAppSet(String key) {
		// A missing key gives an empty set, so callers never get null.
		return new HashSet<String>(prefs().getStringSet(key, new HashSet<String>()));
	}

	/**
	 * An entry already in the set leaves it unchanged.
	 */
	public static synchronized void addPackNameForAppSet(String key, String packName) {
		Set<String> set = getAppSet(key);
		set.add(packName);
		// The read, copy and commit happen under the class lock, so two adds cannot overwrite each
		// other's set.
		prefs().edit().putStringSet(key, set).commit();
	}

	public static synchronized void removePackNameForAppSet(String key, String packName) {
		Set<String> set = getAppSet(key);
		set.remove(packName);
		prefs().edit().putStringSet(key, set).commit();
	}

	/* Counts a click at the position, and keeps the position in the reported set. */
	public static void addPositionClickSet(String position) {
		addPositionCount(position, "positionClick_");
	}

	/* Counts a finished download for the position the click came from. */
	public static void addPositionDownloadSet(String position) {
		addPositionCount(position, "positionDownload_");
	}

	/**
	 * The position is registered before it is counted, so every counted position appears in
	 * getJSONArrayForPositionSet.
	 */
	private static synchronized void addPositionCount(String position, String prefix) {
		addPackNameForAppSet(key_positionSet, position);
		GameUtils.putIntForKey(prefix + position, GameUtils.getIntForKey(prefix + position) + 1);
	}

	/* Each position with its click and download counts, e.g. [{"position":"pause","click":2,"download":1}]. */
	public static JSONArray getJSONArrayForPositionSet() {
		JSONArray array = new JSONArray();
		for (String position : getAppSet(key_positionSet)) {
			// A position whose object cannot be built is left out; the others are still returned.
			try {
				JSONObject info = new JSONObject();
				info.put("position", position);
				info.put("click", GameUtils.getIntForKey("positionClick_" + position));
				info.put("download", GameUtils.getIntForKey("positionDownload_" + position));
				array.put(info);
			} catch (Exception e) {
			}
		}
		return array;
	}

	/* True when no time was stored under key, or at least `seconds` have passed since it was. */
	public static boolean isOverdueForString(String key, int seconds) {
		// -1 marks no stored time. E.g. seconds 60 is overdue once 60000 ms have passed; the 1000L
		// keeps the product in long.
		long last = prefs().getLong("time_" + key, -1);
		return last < 0 || System.currentTimeMillis() - last >= seconds * 1000L;
	}

	public static void putTimeForString(String key) {
		prefs().edit().putLong("time_" + key, System.currentTimeMillis()).commit();
	}
}
