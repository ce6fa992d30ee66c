/*
 * Base data binding for layouts that hold a RecyclerView, exposing it as a non-null field;
 * DEFAULT_FLAGS (0) is passed as the count of observable fields, so none are tracked.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewDataBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewDataBinding(DataBindingComponent bindingComponent, View rootView,
                                   RecyclerView recyclerView) {
        super((Object) bindingComponent, rootView, DEFAULT_FLAGS);
        this.recyclerView = recyclerView;
    }
}
