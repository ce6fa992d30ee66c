/*
 * Declares a data-binding base for a layout holding a nested BusRouteBinding4 binding, a button
 * and a linear layout, plus four bindable variables. The constructor passes the root view to
 * ViewDataBinding and keeps the child views in final fields. Concrete subclasses must implement
 * the four setters that push new variable values into the views.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;

public abstract class BusRouteBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final BusRouteBinding4 busRouteBinding;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout layout;
    @Bindable
    public String text;
    @Bindable
    public BusRouteItem busRouteItem;
    @Bindable
    public Data data;
    @Bindable
    public FavoriteAndHistoryItem favoriteAndHistoryItem;

    public BusRouteBinding5(DataBindingComponent dataBindingComponent, View view, BusRouteBinding4 busRouteBinding, Button button, LinearLayout layout) {
        // The 1 is the local-field count, so ViewDataBinding reserves one slot for observing field
        // changes; the other binding classes here pass 0.
        super((Object) dataBindingComponent, view, 1);
        this.busRouteBinding = busRouteBinding;
        this.button = button;
        this.layout = layout;
    }

    /**
     * Each setter is abstract and takes a nullable value, so a subclass decides how a new value,
     * null included, reaches the views.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setData(@Nullable Data data);

    public abstract void setFavoriteAndHistoryItem(@Nullable FavoriteAndHistoryItem favoriteAndHistoryItem);

    public abstract void setBusRouteItem(@Nullable BusRouteItem busRouteItem);
}
