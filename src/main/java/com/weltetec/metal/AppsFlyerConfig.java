/*
 * Holds the int that AppsFlyerInitializer passes to getResources().getString to read its id.
 */
package com.weltetec.metal;

public final class AppsFlyerConfig {

    public static final int awake = 0x7f060000;
}
