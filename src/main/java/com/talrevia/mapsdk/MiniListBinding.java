/*
 * Abstract data-binding class for a layout whose RecyclerView is bound to a MiniViewModel;
 * concrete subclasses implement setViewModel.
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

public abstract class MiniListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public MiniViewModel viewModel;

    public MiniListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The trailing 0 is the local field count, so this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
