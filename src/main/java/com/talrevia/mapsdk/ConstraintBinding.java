/*
 * Abstract data-binding base for a layout with a ConstraintLayout and one ImageView; a generated
 * subclass supplies the binding logic.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    /**
     * Used only as the local-field count passed to ViewDataBinding, so this binding observes no
     * fields.
     */
    public static final int DIRTY_FLAGS_NONE = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Both views must be non-null, and the final fields cannot be reassigned later.
     */
    public ConstraintBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView imageView) {
        super((Object) bindingComponent, root, DIRTY_FLAGS_NONE);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

}
