/*
 * Holds typed references to four views of a row (an image, a title text, an icon and a material
 * button) for subclasses that supply the binding logic. This class only stores them.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public static final int NO_ID_INDEX = 0;
    
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    public ButtonRowBinding(DataBindingComponent bindingComponent, View rootView, ImageView imageView, TextView titleTextView, ImageView iconImageView, MaterialButton materialButton) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields. Subclasses
        // must pass the views in image, title, icon, button order.
        super((Object) bindingComponent, rootView, 0);
        this.imageView = imageView;
        this.titleText = titleTextView;
        this.iconView = iconImageView;
        this.actionButton = materialButton;
    }
}
