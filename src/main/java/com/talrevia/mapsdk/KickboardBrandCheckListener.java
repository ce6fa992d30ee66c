/*
 * Click listener that flips the checked state of the kickboard brand bound to a dialog row, then
 * redraws the row at once.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.data.nearbysearch.KickboardBrand;

public final class KickboardBrandCheckListener implements View.OnClickListener {
    public final DismissableDialog.BrandHolder holder;

    public KickboardBrandCheckListener(DismissableDialog.BrandHolder brandHolder) {
        this.holder = brandHolder;
    }

    @Override
    public final void onClick(View view) {
        DismissableDialog.BrandHolder brandHolder = this.holder;
        KickboardBrand currentBrand = brandHolder.binding.kickboardBrand;
        boolean checked = false;
        // If no brand is bound, checked stays false and nothing is toggled, but the binding is
        // still set again and executed.
        if (currentBrand != null) {
            checked = currentBrand.isChecked();
        }
        KickboardBrandBinding kickboardBrandBinding = brandHolder.binding;
        KickboardBrand kickboardBrand = kickboardBrandBinding.kickboardBrand;
        if (kickboardBrand != null) {
            kickboardBrand.setChecked(!checked);
        }
        kickboardBrandBinding.setKickboardBrand(kickboardBrand);
        // executePendingBindings applies the change immediately instead of waiting for the next
        // scheduled rebind.
        kickboardBrandBinding.executePendingBindings();
    }
}
