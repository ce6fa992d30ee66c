/*
 * Declares the abstract binding for one route row: it exposes the row's name view and holds the
 * route item and Data, and leaves it to the subclass's setters how those values reach the view.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.SpanTextView;

/**
 * Base binding of layout widget4x2_setting_route_item (one route row of the 4x2 widget route
 * picker); BusRouteItemBinding3 is its implementation.
 */
public abstract class Widget4x2SettingRouteItemBinding extends ViewDataBinding {
    @NonNull
    public final SpanTextView routeNameTv;
    @Nullable
    protected BusRouteItem busRouteItem;
    @Nullable
    protected Data data;

    protected Widget4x2SettingRouteItemBinding(DataBindingComponent bindingComponent, View root, SpanTextView routeNameTv) {
        // Passing 0 as the local field count means the binding observes no fields of its own.
        super(bindingComponent, root, 0);
        this.routeNameTv = routeNameTv;
    }

    public abstract void setBusRouteItem(@Nullable BusRouteItem busRouteItem);

    public abstract void setData(@Nullable Data data);
}
