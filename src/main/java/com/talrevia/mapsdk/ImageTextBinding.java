/*
 * Data binding holder for a layout with an icon and a title; the zero passed to the superclass
 * means no local fields are observed.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title) {
        super((Object) bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }

}
