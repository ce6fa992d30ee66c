/*
 * Base data-binding class for a layout that exposes its LinearLayout as rootLayout; passing 0 to
 * ViewDataBinding tracks no observable fields.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootLinearLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public RootLinearLayoutBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
