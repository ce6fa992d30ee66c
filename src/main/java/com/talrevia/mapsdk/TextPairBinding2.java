/*
 * Declares a data-binding base for a layout with two text views and no bindable variables, so the
 * class only exposes those two views to callers.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public TextPairBinding2(DataBindingComponent dataBindingComponent, View view, TextView firstTextView, TextView secondTextView) {
        // 0 local fields, because there are no variables to observe for changes.
        super((Object) dataBindingComponent, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
