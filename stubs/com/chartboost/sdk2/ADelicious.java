// Stand-in for ADelicious, the maker's native device check: records its start; the check answers
// as a genuine device does.
package com.chartboost.sdk2;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ADelicious {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	public static void init(Activity activity) {
		calls.add("init");
		Log.v("ADelicious", "init");
	}

	public static boolean nativeIsDelicious2() {
		return true;
	}
}
