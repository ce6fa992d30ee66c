/*
 * Abstract data binding for a route item row. It exposes the row's LinearLayout and two bindable
 * variables, a BusRouteItem and a Data, whose setters subclasses implement. The 0 passed to
 * ViewDataBinding means no observable local fields are tracked.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class RouteItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @Bindable
    public BusRouteItem routeItem;
    @Bindable
    public Data data;

    public RouteItemBinding2(DataBindingComponent _bindingComponent, View _root, LinearLayout layout) {
        super((Object) _bindingComponent, _root, 0);
        this.layout = layout;
    }

    public abstract void setRouteItem(@Nullable BusRouteItem item);

    public abstract void setData(@Nullable Data item);
}
