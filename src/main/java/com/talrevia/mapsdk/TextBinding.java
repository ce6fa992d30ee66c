/*
 * Abstract data binding holding a single TextView and no bindable model fields.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextBinding(DataBindingComponent component, View root,
        TextView textView) {
        // A local field count of 0 means no observable field listeners are registered.
        super((Object) component, root, 0);
        this.textView = textView;
    }

    public static final int DEFAULT_VALUE = 0;
}
