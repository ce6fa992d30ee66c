/*
 * Base data binding for a layout with one TextView. It passes zero local observable fields to
 * ViewDataBinding and keeps the TextView in a final public field.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public AbstractTextBinding(DataBindingComponent component, View view, TextView textView) {
        super((Object) component, view, 0);
        this.textView = textView;
    }

    public static final int INDEX_NONE = 0;
}
