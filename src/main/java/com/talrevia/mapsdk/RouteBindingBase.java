/*
 * Declares bindable route data, a bus route item and a mini view model for a route layout binding,
 * leaving all three setters abstract for subclasses to implement.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class RouteBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @Bindable
    public Data data;
    @Bindable
    public BusRouteItem busRouteItem;
    @Bindable
    public MiniViewModel miniViewModel;

    public RouteBindingBase(
            final Object component,
            final View root,
            final int id
    ) {
        // The id argument goes straight to ViewDataBinding, whose third constructor parameter is
        // the number of observed local fields.
        super(component, root, id);
    }

    public abstract void setData(@Nullable final Data data);

    public abstract void setBusRoute(@Nullable final BusRouteItem busRoute);

    public abstract void setMiniViewModel(@Nullable final MiniViewModel miniViewModel);
}
