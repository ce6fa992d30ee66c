/*
 * Copies a view's focus state into the dialog controller's focused flag. It then notifies data
 * binding of property id 26 so bound views re-read the flag. Nothing happens while the dialog has
 * no controller.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class FocusChangeListener implements android.view.View.OnFocusChangeListener {

    public final AddContentsDialog dialog;

    public FocusChangeListener(AddContentsDialog addContentsDialog) {
        this.dialog = addContentsDialog;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AddContentsController addContentsController = this.dialog.controller;
        if (addContentsController != null) {
            addContentsController.focused = hasFocus;
            addContentsController.notifyPropertyChanged(26);
        }
    }
}
