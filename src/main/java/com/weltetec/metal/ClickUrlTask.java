/*
 * Issues a GET for a click URL on the calling thread through MarketRedirectHandler, so the
 * redirect chain stops at a market location that the handler records. The response body is never
 * read, errors are only printed, and the connection manager is shut down in every case.
 */
package com.weltetec.metal;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

class ClickUrlTask implements Runnable {
	private final String orgUrl;

	ClickUrlTask(String s) {
		this.orgUrl = s;
	}

	@Override
	public void run() {
		DefaultHttpClient httpclient = new DefaultHttpClient();
		try {
			httpclient.setRedirectHandler(new MarketRedirectHandler());
			HttpContext localContext = new BasicHttpContext();
			HttpGet httpget = new HttpGet(orgUrl);
			GameUtils.log_v("tao", "点击chartboot_OrgUrl:"
					+ orgUrl);
			httpclient.execute(httpget, localContext);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Releases the connection, read or not.
			httpclient.getConnectionManager().shutdown();
		}
	}
}
