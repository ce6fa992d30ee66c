/*
 * Declares what the region settings layout binding exposes: the list view and a @Bindable
 * view-model field. The constructor stores the list view once. Assigning the model goes through
 * the abstract setViewModel.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

/**
 * Data binding base for the region_setting layout (impl RegionSettingFragmentBinding): the region
 * list and the bindable view model.
 */
public abstract class RegionSettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public MiniViewModel viewModel;

    public RegionSettingBinding(DataBindingComponent dataBindingComponent, View root, RecyclerView recyclerView) {
        // The count of 0 means the base observes no fields of this layout for changes.
        super((Object) dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Null is accepted, as the annotation allows.
     */
    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
