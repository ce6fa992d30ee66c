/*
 * Abstract data-binding base that holds a root view, an included content layout and a
 * RecyclerView, and binds them to a MiniViewModel.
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

public abstract class MiniViewBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final ButtonTextBinding2 contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public MiniViewModel viewModel;

    public MiniViewBinding(DataBindingComponent bindingComponent, View root, View rootView, ButtonTextBinding2 contentLayout, RecyclerView recyclerView) {
        // The final 1 tells ViewDataBinding how many observable local fields this binding tracks.
        super((Object) bindingComponent, root, 1);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
