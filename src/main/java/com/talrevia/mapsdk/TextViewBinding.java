/*
 * Abstract data-binding base for a layout whose one bound view is a TextView, kept in a final,
 * non-null field.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextViewBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // Zero is passed as the local field count, so the binding observes no variables.
        super((Object)dataBindingComponent, view, 0);
        this.textView = textView;
    }

    public static final int DEFAULT_INDEX = 0;
}
