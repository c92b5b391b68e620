// Stand-in for Umeng's push service start-up: records the key and secret it is given.
package com.umeng.message.example;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMPush {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	public static void init(Context context, String appKey, String appSecret) {
		String call = "init " + appKey + " " + appSecret;
		calls.add(call);
		Log.v("UMPush", call);
	}
}
