/*
 * Abstract binding base that holds a recycler view and an included image-text binding shown as its
 * empty state.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageTextBinding emptyState;

    public RecyclerBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, ImageTextBinding imageTextBinding) {
        // One local observable field slot is reserved for the generated subclass to track.
        super((Object) dataBindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.emptyState = imageTextBinding;
    }
}
