/*
 * Click handler that marks every city of the first region in the fragment's adapter as checked,
 * then dismisses the dialog. Last, it saves the regions through the fragment, passing the view
 * model.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;

import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.data.item.Region;

public final class RegionSelectClickListener implements View.OnClickListener {
    public final RegionSettingFragment presenter;
    public final CustomAlertDialog dialog;
    public final RegionSettingFragment listener;
    public final MiniViewModel viewModel;

    public RegionSelectClickListener(RegionSettingFragment presenter, CustomAlertDialog dialog, RegionSettingFragment listener, MiniViewModel viewModel) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ArrayList list = this.presenter.regionAdapter.regions;
        // A null or empty region list skips the marking step but still dismisses and saves. Only
        // the first region's cities are changed.
        if (list != null && !list.isEmpty()) {
            for (LocalItem localItem : ((Region) list.get(0)).cities) {
                localItem.isChecked = true;
            }
        }
        // The dialog is dismissed before saveRegions runs.
        this.dialog.dismiss();
        this.listener.saveRegions(this.viewModel);
    }
}
