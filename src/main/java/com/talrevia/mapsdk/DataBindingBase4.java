package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase4 extends ViewDataBinding {
    /**
     * Subclasses set the bound title; null is accepted.
     */
    public abstract void setTitle(@Nullable String str);

    /**
     * Passes the binding component, root view and observable-field count to ViewDataBinding.
     */
    public DataBindingBase4(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Bindable
    public String title;
    public static final int DEFAULT_INDEX = 0;
}
