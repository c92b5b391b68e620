/*
 * Final class with no members and no behaviour.
 */
package com.weltetec.metal;

public final class ResourceStub
{
}
