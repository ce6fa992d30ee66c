/*
 * Abstract binding for a route layout. It holds seven views (close, alarm and favorite buttons,
 * route title, stop layout, bus-stop name and route image), each fixed at construction, plus two
 * bindable variables. Data and BusRouteItem are set through the abstract setters, which a concrete
 * binding must implement. Nothing else is stored.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class RideAlarmRouteBinding extends ViewDataBinding {

    @Bindable
    public Data mData;

    @Bindable
    public BusRouteItem mBusRouteItem;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton alarmButton;

    @NonNull
    public final TextView routeTitle;

    @NonNull
    public final LinearLayout stopLayout;

    @NonNull
    public final ImageButton favoriteButton;

    @NonNull
    public final TextView busStopName;

    @NonNull
    public final ImageView routeImage;

    public RideAlarmRouteBinding(DataBindingComponent bindingComponent, View root, ImageButton closeButton, ImageButton alarmButton, TextView routeTitle, LinearLayout stopLayout, ImageButton favoriteButton, TextView busStopName, ImageView routeImage) {
        // Zero local fields, so no observable field changes are tracked through ViewDataBinding.
        super((Object) bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.alarmButton = alarmButton;
        this.routeTitle = routeTitle;
        this.stopLayout = stopLayout;
        this.favoriteButton = favoriteButton;
        this.busStopName = busStopName;
        this.routeImage = routeImage;
    }

    /**
     * Abstract setters; this class only declares mData and mBusRouteItem and never writes them
     * itself.
     */
    public abstract void setData(@Nullable Data data);

    public abstract void setBusRouteItem(@Nullable BusRouteItem busRouteItem);
}
