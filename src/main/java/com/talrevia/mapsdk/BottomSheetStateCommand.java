/*
 * Accessibility action that moves a bottom sheet to a state fixed at construction, so each perform
 * call repeats the same change.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateCommand(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable CommandArguments arguments) {
        this.behavior.setState(this.state);
        // Reports the action as handled on every call; view and arguments are never read.
        return true;
    }
}
