package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes the binding component, root view and local field count to ViewDataBinding unchanged.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public DataBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
