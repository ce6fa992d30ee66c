/*
 * Keeps direct references to the row's two views so callers can set the button state and label
 * text without lookups; the base class gets the root and component and observes no fields.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout setting_dialog_row: a radio image button and its label.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton mButton;
    @NonNull
    public final TextView mTitle;

    public ButtonTextBinding(View root, ImageButton button, TextView title, DataBindingComponent component) {
        super((Object) component, root, 0);
        this.mButton = button;
        this.mTitle = title;
    }
}
