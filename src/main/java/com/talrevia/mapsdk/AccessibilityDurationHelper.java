/*
 * Passes the Duration unchanged to the node's minimum interval between content-change events, with
 * no conversion or checks.
 */
package com.talrevia.mapsdk;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityDurationHelper {
    public static void setContentChangeDelay(AccessibilityNodeInfo viewNode, Duration duration) {
        viewNode.setMinDurationBetweenContentChanges(duration);
    }
}
