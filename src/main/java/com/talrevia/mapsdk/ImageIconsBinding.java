/*
 * Abstract data-binding base that holds a left, a center and a right ImageView, passed in by the
 * subclass constructor.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageIconsBinding extends ViewDataBinding {
    /**
     * Passed as ViewDataBinding's local field count, so this binding observes no fields.
     */
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    public ImageIconsBinding(DataBindingComponent component, View v, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon) {
        // The cast to Object selects the ViewDataBinding constructor that takes an Object
        // component.
        super((Object)component, v, DEFAULT_INDEX);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
    }
}
