/*
 * Abstract ViewDataBinding base whose constructor passes component, root view and local field
 * count unchanged to the superclass.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    public DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
