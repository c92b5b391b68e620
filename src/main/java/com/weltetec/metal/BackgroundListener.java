/*
 * Base callback with empty defaults, so subclasses override only the transitions they need.
 */
package com.weltetec.metal;

public abstract class BackgroundListener {
    public void enterBackground() {
    }

    public void enterForeground() {
    }
}
