/*
 * Abstract data binding base for a layout made of an included header binding, a frame container
 * and a recycler view. Each of these is exposed as a non-null field.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageTextBinding headerBinding;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewBinding2(DataBindingComponent dataBindingComponent, View root, ImageTextBinding headerRecyclerCategoryInfo, FrameLayout frameContainer, RecyclerView recyclerView) {
        // The third argument, 1, tells ViewDataBinding to reserve one local slot for an observed
        // field.
        super((Object) dataBindingComponent, root, 1);
        this.headerBinding = headerRecyclerCategoryInfo;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }
}
