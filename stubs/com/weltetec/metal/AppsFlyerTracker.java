// Stand-in for the AppsFlyer tracker (install attribution): records the key it is started with.
package com.weltetec.metal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppsFlyerTracker {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static final AppsFlyerTracker instance = new AppsFlyerTracker();

	private AppsFlyerTracker() {
	}

	public static AppsFlyerTracker getInstance() {
		return instance;
	}

	public void init(Context context, String devKey) {
		calls.add("init " + devKey);
		Log.v("AppsFlyerTracker", "init " + devKey);
	}
}
