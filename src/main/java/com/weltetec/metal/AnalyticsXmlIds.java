/*
 * Holds the generated resource id of the gtm_analytics XML resource as a constant.
 */
package com.weltetec.metal;

public final class AnalyticsXmlIds {
    public static final int gtm_analytics = 2131034112;
}
