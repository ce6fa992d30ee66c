package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the view_route_map_realtime_bus layout (the marker image of one running bus on the
 * route map, DetailRouteMapFragment): the bus icon and the two labels, name shown for a bus going
 * down the line and subname for one going up.
 */
public abstract class RouteMapRealtimeBusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView busIcon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView subname;

    protected RouteMapRealtimeBusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView busIcon, TextView name, TextView subname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busIcon = busIcon;
        this.name = name;
        this.subname = subname;
    }
}
