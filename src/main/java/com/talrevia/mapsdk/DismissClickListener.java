/*
 * Click handler that dismisses the search dialog even after its state has been saved, then runs
 * the dialog's fallback search action if one is set. The dialog closes first, so the action runs
 * afterwards.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.nearbysearch.SmarterMoveSearchFallbackAction;

public final class DismissClickListener implements View.OnClickListener {
    public final SmarterMoveSearchDialog dialog;

    public DismissClickListener(SmarterMoveSearchDialog smarterMoveSearchDialog) {
        this.dialog = smarterMoveSearchDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        SmarterMoveSearchFallbackAction smarterMoveSearchFallbackAction = this.dialog.getSearchCallback();
        if (smarterMoveSearchFallbackAction != null) {
            smarterMoveSearchFallbackAction.invoke();
        }
    }
}
