/*
 * Accessibility delegate that makes a transient bottom bar dismissable by assistive services. It
 * advertises the dismiss action and marks the node dismissable, then handles that action by
 * dismissing the bar.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The base info is filled in first, so the added action and flag extend it rather than
        // being overwritten.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        accessibilityNodeInfoCompat.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        // Only the dismiss action is consumed and reported as handled; any other action goes to
        // the default delegate.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            this.snackbar.dismiss();
            return true;
        }
        return super.performAccessibilityAction(view, action, args);
    }
}
