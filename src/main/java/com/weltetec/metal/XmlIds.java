package com.weltetec.metal;

/**
 * Holds a single int constant, gtm_analytics, as a compile-time value.
 */
public final class XmlIds {
    public static final int gtm_analytics = 0x7f050000;
}
