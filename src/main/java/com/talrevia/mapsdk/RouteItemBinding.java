/*
 * Abstract data-binding base for a bus route row with an icon, two containers and a nested route
 * list. It has one bindable BusRouteItem, which a concrete binding receives through setRouteItem.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class RouteItemBinding extends ViewDataBinding {
    public static final int NO_FLAG;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final RecyclerView routeList;
    @NonNull
    public final LinearLayout secondContainer;
    @Bindable
    public BusRouteItem mRouteItem;

    static {
        NO_FLAG = 0;
    }

    /**
     * Parameter order differs from field order, with secondContainer before routeList. Each
     * argument is assigned by name, so callers must pass them in this parameter order.
     */
    public RouteItemBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, LinearLayout firstContainer, LinearLayout secondContainer, RecyclerView routeList) {
        // Local field count 0: this binding tracks no observable fields.
        super((Object) bindingComponent, root, 0);
        this.iconView = iconView;
        this.firstContainer = firstContainer;
        this.routeList = routeList;
        this.secondContainer = secondContainer;
    }

    public abstract void setRouteItem(@Nullable BusRouteItem item);
}
