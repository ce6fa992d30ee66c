/*
 * Click listener that first dismisses its dialog and then has the region setting fragment save
 * regions from the view model. The three collaborators are fixed at construction, and every click
 * repeats both steps in that order.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.talsalio.mini.MiniViewModel;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final CustomAlertDialog dialog;
    public final RegionSettingFragment callback;
    public final MiniViewModel viewModel;

    public DialogDismissClickListener(CustomAlertDialog dialog, RegionSettingFragment callback, MiniViewModel viewModel) {
        this.dialog = dialog;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        callback.saveRegions(viewModel);
    }
}
