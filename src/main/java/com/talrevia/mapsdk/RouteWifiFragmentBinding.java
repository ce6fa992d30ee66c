/*
 * Abstract binding for the route_wifi_fragment layout, holding its icon view, a frame container
 * and the route RecyclerView, plus one bindable route item. Subclasses supply setRouteItem, which
 * must store the item so that the next rebind can read it; getRouteItem just returns the stored
 * item. Both inflate overloads go through the data-binding inflater with the default component.
 * The one-argument form inflates with no parent and does not attach.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusRouteItem;

/**
 * Base type for the route_wifi_fragment layout: the icon, the native ad container and the menu
 * list that RouteWifiFragment reaches, and the routeItem variable.
 */
public abstract class RouteWifiFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View iconView;
    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final RecyclerView routeList;
    // variables
    @Bindable
    protected BusRouteItem mRouteItem;

    protected RouteWifiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View iconView, FrameLayout firstContainer, RecyclerView routeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstContainer = firstContainer;
        this.routeList = routeList;
    }
    /**
     * Implementations store the item in mRouteItem and mark it dirty; null is accepted and leaves
     * the bound name null.
     */
    public abstract void setRouteItem(@Nullable BusRouteItem RouteItem);
    @Nullable
    public BusRouteItem getRouteItem() {
        return mRouteItem;
    }

    @NonNull
    public static RouteWifiFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return (RouteWifiFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.route_wifi_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RouteWifiFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with a null root nothing is
        // attached.
        return (RouteWifiFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.route_wifi_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
