// Stand-in for Facebook's SDK (sign-in and app events) entry point: records its start.
package com.facebook;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FacebookSdk {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	public static void sdkInitialize(Context context) {
		calls.add("sdkInitialize");
		Log.v("FacebookSdk", "sdkInitialize");
	}
}
