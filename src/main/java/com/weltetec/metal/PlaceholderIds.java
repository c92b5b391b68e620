package com.weltetec.metal;

/**
 * Final class with no members, so it declares nothing to reference.
 */
public final class PlaceholderIds {
}
