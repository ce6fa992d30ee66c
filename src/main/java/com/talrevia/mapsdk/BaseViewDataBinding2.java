/*
 * Abstract ViewDataBinding base that forwards the binding component, root view and local field
 * count unchanged to its superclass.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public	abstract class BaseViewDataBinding2 extends ViewDataBinding {
public	BaseViewDataBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
