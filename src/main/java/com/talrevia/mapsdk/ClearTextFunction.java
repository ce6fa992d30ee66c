/*
 * Function that empties the search text field of the view model's current fragment and returns
 * null. currentFragment must be a RegionSearchFragment, or the cast throws ClassCastException.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.ui.RegionSearchFragment;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

public final class ClearTextFunction implements Function {

    public final MiniViewModel viewModel;

    public ClearTextFunction(MiniViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        Object[] list = (Object[]) input;
        ((RegionSearchFragment) this.viewModel.currentFragment).binding.searchEditText.setText("");
        return null;
    }
}
