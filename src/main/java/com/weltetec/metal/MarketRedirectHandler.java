/*
 * Redirect policy for the click request. When a Location header contains "market", its value is
 * passed to AdManager2.setValueForJSONObject and following stops there.
 */
package com.weltetec.metal;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

class MarketRedirectHandler extends DefaultRedirectHandler {
    @Override
    public boolean isRedirectRequested(HttpResponse response,
                                       HttpContext context) {

        Header locationHeader = response.getLastHeader("location");
        if (locationHeader != null) {
            String redirectLocation = locationHeader.getValue();
            GameUtils.log_v("tao", "redirectLocation:"
                    + redirectLocation);
            // Returning false ends the redirect chain, so the market link itself is never
            // requested.
            if (redirectLocation.contains("market")) {
                AdManager2.setValueForJSONObject(redirectLocation);
                return false;
            }
        }
        // Anything else is followed only when the parent sees a redirect in it.
        return super.isRedirectRequested(response, context);
    }
}
