package com.talrevia.mapsdk;

import android.view.View;

/**
 * Click listener of CustomAlertDialog's buttons; mode 0 (negative button) dismisses the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final int mode;

    public DialogClickListener(CustomAlertDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            dialog.dismiss();
        }
    }
}
