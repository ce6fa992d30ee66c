/*
 * Abstract base for generated data-binding classes that only passes the binding component, root
 * view and count of local fields to ViewDataBinding.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewDataBinding extends ViewDataBinding {
    public BaseViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
