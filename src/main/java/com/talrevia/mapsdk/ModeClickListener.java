package com.talrevia.mapsdk;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.E8;

/**
 * Mode 0 hands the click to E8.a; any other mode dismisses target, which must then be a
 * DismissableDialog.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public ModeClickListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                E8.a((E8) target, v);
                break;
            default:
                ((DismissableDialog) target).dismiss();
                break;
        }
    }
}
