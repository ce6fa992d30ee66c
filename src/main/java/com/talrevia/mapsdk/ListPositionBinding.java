/*
 * Declares a data-binding base for a layout rooted in a RelativeLayout with one bindable Integer,
 * num, which a concrete subclass applies through setNum.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListPositionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final RelativeLayout layout;
    @Bindable
    public Integer num;

    public ListPositionBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout layout) {
        // Passes 0 local fields, so ViewDataBinding reserves no slots for observing field changes.
        super((Object) dataBindingComponent, view, 0);
        this.layout = layout;
    }

    /**
     * num is boxed and nullable, so an implementation has to handle null.
     */
    public abstract void setNum(@Nullable Integer num);
}
