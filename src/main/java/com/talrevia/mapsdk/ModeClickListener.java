/*
 * A click listener whose action is fixed by the int given at construction; every mode other than 1
 * makes a click do nothing.
 */
package com.talrevia.mapsdk;

import android.view.KeyEvent;
import android.view.View;


/**
 * Mode 1 dismisses target, which must then be a DismissableDialog.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback and cast only at click time, so a target of the wrong type fails
     * on the click, not in the constructor.
     */
    public final KeyEvent.Callback target;

    public ModeClickListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 1:
                ((DismissableDialog) target).dismiss();
                break;
        }
    }
}
