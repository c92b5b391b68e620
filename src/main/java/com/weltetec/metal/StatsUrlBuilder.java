package com.weltetec.metal;

import org.json.JSONObject;

public class StatsUrlBuilder {
	private static String mPositionUrl = "http://stats.example/gateway.php";
	public static String getUrlFromParameter(int act, JSONObject data){
		// The JSON text is URL-encoded as UTF-8, and test=1 is always sent; for example act 3
		// gives "...gateway.php?act=3&data=%7B...%7D&test=1".
		return mPositionUrl + "?act=" + act + "&data=" + GameUtils.encode(data.toString()) + "&test=1";
	}
}
