/*
 * Abstract data-binding base for a layout with two text views, exposed as firstText and
 * secondText; the binding logic is left to subclasses.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TextPairBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        // Zero is passed to the superclass as the local field count, so no observable fields are
        // tracked.
        super((Object) bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
