/*
 * Abstract ViewDataBinding base that exposes one bindable title string. Subclasses supply
 * setTitle, which accepts null.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase4 extends ViewDataBinding {
    public abstract void setTitle(@Nullable String title);

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    public DataBindingBase4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    public String title;
    public static final int DEFAULT_INDEX = 0;
}
