/*
 * Sends the package name and the JSON array of the stored position set as a stats request with
 * code 101. The stream is opened only to issue the request and is closed unread. Any failure,
 * including a null stream, is printed and dropped.
 */
package com.weltetec.metal;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

class PackageReportTask implements Runnable {
    @Override
    public void run() {
        try {
            JSONObject data = new JSONObject();
            data.put("packname", AdManager2.mActivity.getPackageName());
            JSONArray info = AppSetStore.getJSONArrayForPositionSet();

            GameUtils.log_v("tao", "info:" + info.toString());

            data.put("info", info);
            String url = StatsUrlBuilder.getUrlFromParameter(
                    101, data);

            GameUtils.log_v("tao", "101请求url:" + url);

            InputStream in = GameUtils.getInputStreamFromUrl(url);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
