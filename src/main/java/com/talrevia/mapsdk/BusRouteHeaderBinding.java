/*
 * Abstract data binding for a bus route header layout. It holds final references to three icons,
 * two linear containers, a frame, a refresh view, title and subtitle texts and one included
 * binding, plus bindable loading, Data and route item fields. The concrete subclass passes the
 * views in once through the constructor and implements the three abstract setters.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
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
import galtaren.smarterbus.ui.view.RefreshView;

public abstract class BusRouteHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Bindable fields start as false or null and change only through the abstract setters below.
     */
    @Bindable
    public boolean mLoading;

    @NonNull
    public final RefreshView refreshView;

    @Bindable
    public Data mData;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final TextView titleText;

    @Bindable
    public BusRouteItem mRouteItem;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RideAlarmRouteBinding includedBinding;

    public BusRouteHeaderBinding(DataBindingComponent component, View root,
        View rootView, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
        LinearLayout firstContainer, FrameLayout frameLayout, RefreshView refreshView,
        LinearLayout secondContainer, TextView titleText, TextView subtitleText,
        RideAlarmRouteBinding includedBinding) {
        // Casting to Object selects the ViewDataBinding(Object, View, int) constructor. A local
        // field count of 1 lets the concrete binding observe one observable field.
        super((Object) component, root, 1);
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.firstContainer = firstContainer;
        this.frameLayout = frameLayout;
        this.refreshView = refreshView;
        this.secondContainer = secondContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedBinding = includedBinding;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setData(@Nullable Data data);

    public abstract void setRouteItem(@Nullable BusRouteItem routeItem);

    public static final int DEFAULT_VALUE = 0;
}
