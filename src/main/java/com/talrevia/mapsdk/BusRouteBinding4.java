/*
 * Declares the data-binding base for a bus route layout. It holds a frame container and three
 * linear panels fixed at construction, plus two bindable variables, data and busRoute, whose
 * setters concrete subclasses implement.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class BusRouteBinding4 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @Bindable
    public Data data;

    @Bindable
    public BusRouteItem busRoute;

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final LinearLayout thirdPanel;

    public BusRouteBinding4(DataBindingComponent dataBindingComponent, View view, FrameLayout container, LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel) {
        // The final 0 tells ViewDataBinding that this layout observes no local fields.
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
    }

    public abstract void setBusRoute(@Nullable BusRouteItem busRouteItem);

    public abstract void setData(@Nullable Data data);
}
