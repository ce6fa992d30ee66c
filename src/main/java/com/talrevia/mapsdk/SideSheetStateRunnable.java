package com.talrevia.mapsdk;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Applies a stored state to a side sheet. run reads the sheet view from behavior.o0 and, only if
 * it is non-null, calls behavior.c with the state and false.
 */
public final class SideSheetStateRunnable implements Runnable {

    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final void run() {
        View sheet = (View) behavior.o0.get();
        if (sheet != null) behavior.c(sheet, state, false);
    }
}
