/*
 * Abstract data-binding base for a layout with two image views, an icon and a logo, which a
 * subclass supplies and which are kept as final references.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VERSION = 0;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView logoView;

    public ImageBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconView, ImageView logoView) {
        // 0 means the binding observes no fields.
        super((Object) _bindingComponent, _root, 0);
        this.iconView = iconView;
        this.logoView = logoView;
    }

}
