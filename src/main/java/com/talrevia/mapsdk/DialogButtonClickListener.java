/*
 * Dismisses the dialog on click, then forwards the same view to the builder's positive listener
 * when one is set.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final CommonDialog.Builder builder;

    public DialogButtonClickListener(CommonDialog dialog, CommonDialog.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The listener is read at click time, so one set on the builder after construction is
        // still used.
        View.OnClickListener listener = this.builder.positiveListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
