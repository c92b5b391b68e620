package com.weltetec.metal;

/**
 * The page address of the promoted app currently chosen (InternalAds.mAppData); "" when none is.
 */
class UrlProvider {
    static String getUrlHtml() {
        // Read when the page is cached, so the page follows whichever app mAppData holds then.
        return GameUtils.getStringForJSONObject(InternalAds.mAppData, "urlHtml");
    }
}
