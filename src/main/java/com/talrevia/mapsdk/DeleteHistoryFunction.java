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

    public final RegionSearchFragment viewModel;
    public final MiniViewModel miniViewModel;

    public DeleteHistoryFunction(
        RegionSearchFragment busSearchFragment,
        MiniViewModel searchViewModel
    ) {
        this.viewModel = busSearchFragment;
        this.miniViewModel = searchViewModel;
    }

    @Override
    public final Object apply(Object args) {
        // args must be an Object[] whose first element is a LocalItem.
        Object firstThing = ((Object[]) args)[0];
        // currentFragment must be a RegionSearchFragment; it is reloaded only after the delete.
        RegionSearchFragment current = (RegionSearchFragment) miniViewModel.currentFragment;
        this.viewModel.database.bus().deleteRegionSearchHistory(((LocalItem) firstThing).cityId);
        current.reload();
        return null;
    }
}
