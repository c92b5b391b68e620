/*
 * Holds a single int constant, tooth, as a compile-time value.
 */
package com.weltetec.metal;

public final class MiscIds {
    public static final int tooth = 0x7f0b0000;
}
