/*
 * Abstract data binding that exposes a layout's ImageView and FrameLayout as final fields;
 * concrete subclasses perform the binding.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    public ImageFrameBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, FrameLayout frameLayout) {
        // The 0 passed to ViewDataBinding is the count of locally observed fields, meaning this
        // layout observes none.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
}
