/*
 * Abstract data-binding base for a layout with a title text view and an icon image; it keeps both
 * views as non-null fields for subclasses.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextAndImageBinding extends ViewDataBinding {

    public final static int defaultFlags = 0;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ImageView iconView;

    public TextAndImageBinding(final DataBindingComponent bc, final View root, final AppCompatTextView titleView, final ImageView iconView) {
        // The 0 declares that this binding observes no local fields.
        super((Object) bc, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
