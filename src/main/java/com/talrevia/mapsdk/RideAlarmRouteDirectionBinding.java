/*
 * Abstract data binding for a route direction row. It holds a primary and a secondary text view,
 * both given already resolved. It passes zero observed local fields to ViewDataBinding.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RideAlarmRouteDirectionBinding
extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public RideAlarmRouteDirectionBinding(DataBindingComponent dataBindingComponent, View view, TextView primaryText, TextView secondaryText) {
        super((Object)dataBindingComponent, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
