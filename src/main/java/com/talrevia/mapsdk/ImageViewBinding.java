/*
 * Abstract data-binding base that keeps one ImageView. The constructor passes zero to
 * ViewDataBinding as the count of observed local fields. DEFAULT_VALUE is fixed at zero in the
 * static block.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageViewBinding(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
