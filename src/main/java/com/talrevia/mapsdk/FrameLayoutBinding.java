/*
 * Abstract data-binding class whose layout holds one FrameLayout, exposed as a final field for
 * concrete subclasses and callers.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        // The 0 is the count of observable local fields, so this binding tracks none.
        super((Object) dataBindingComponent, view, 0);
        this.frameLayout = frameLayout;
    }
}
