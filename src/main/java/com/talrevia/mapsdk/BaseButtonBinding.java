/*
 * Holds one data-binding object's references to an image button, two buttons and a recycler view,
 * each set once in the constructor. Subclasses supply the binding logic.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseButtonBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The order of primaryButton and secondaryButton must match the layout's views.
     */
    public BaseButtonBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton, Button primaryButton, Button secondaryButton, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that this base watches no observable local fields.
        super((Object) bindingComponent, root, 0);
        this.imageButton = imageButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
    }
}
