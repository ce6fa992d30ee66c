/*
 * Abstract data-binding base that only forwards its constructor arguments to ViewDataBinding and
 * adds nothing of its own.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class BaseBinding extends ViewDataBinding {
	public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
