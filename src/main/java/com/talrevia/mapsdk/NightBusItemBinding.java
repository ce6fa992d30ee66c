package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the night_bus_item layout (one route of the night bus list,
 * NightBusRouteListFragment): the title, the route name (subtitleView) and the start and end stops
 * (detailView).
 */
public abstract class NightBusItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    protected NightBusItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
