package com.talrevia.mapsdk;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class AccessibilityDurationHelper {
    public static void setContentChangeDelay(AccessibilityNodeInfo viewNode, Duration duration) {
        // Converts the desugared j$ Duration to java.time for the platform call.
        viewNode.setMinDurationBetweenContentChanges(TimeConversions.convert(duration));
    }
}
