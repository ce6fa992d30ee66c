/*
 * Abstract data binding for a layout holding a recycler view and one included binding as final
 * fields, plus a bindable view model that subclasses assign through setViewModel.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel;

public abstract class RideAlarmStopListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RideAlarmStopListBinding3 includedBinding;
    @Bindable
    public RideAlarmStopListViewModel viewModel;

    public RideAlarmStopListBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final RecyclerView recyclerView,
            @NonNull final RideAlarmStopListBinding3 includedBinding
    ) {
        // The 1 tells ViewDataBinding to reserve a single local field slot for observed values.
        super((Object) bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    /**
     * Implementations receive the view model, which may be null per its annotation.
     */
    public abstract void setViewModel(@Nullable final RideAlarmStopListViewModel viewModel);
}
