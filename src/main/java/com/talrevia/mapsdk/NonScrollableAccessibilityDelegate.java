/*
 * Accessibility delegate that lets the default node setup run and then overrides a single
 * property.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * {@link AccessibilityDelegateCompat} that reports the view as not scrollable.
 */
public final class NonScrollableAccessibilityDelegate extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host, @NonNull AccessibilityNodeInfoCompat info) {
        // super runs first so that its default fill cannot undo the scrollable override that
        // follows.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setScrollable(false);
    }
}
