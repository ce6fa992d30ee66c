package com.talrevia.mapsdk;

import galtaren.smarterbus.ui.RegionSearchFragment;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.LocalItem;

/**
 * Deletes the region search history of the {@link LocalItem} passed as first argument and
 * reloads the current fragment.
 */
public final class DeleteHistoryFunction implements Function {

    public final RegionSearchFragment fragment;
    public final MiniViewModel viewModel;

    public DeleteHistoryFunction(
        RegionSearchFragment fragment,
        MiniViewModel viewModel
    ) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object args) {
        // args must be an Object[] whose first element is a LocalItem.
        Object firstArg = ((Object[]) args)[0];
        // currentFragment must be a RegionSearchFragment; it is reloaded only after the delete.
        RegionSearchFragment current = (RegionSearchFragment) viewModel.currentFragment;
        this.fragment.database.bus().deleteRegionSearchHistory(((LocalItem) firstArg).cityId);
        current.reload();
        return null;
    }
}
