/*
 * Declares the abstract data-binding base for a bus route row layout. It keeps final references to
 * ten views and seven @Bindable variables covering data, route items, count, position and the
 * expanded and visible flags. Views are supplied once through the constructor. A concrete subclass
 * implements the variable setters and turns those values into view state.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;

public abstract class BusRouteBinding2 extends ViewDataBinding {

    /**
     * Backing fields for the bindable variables. They are public, so a concrete binding or its
     * expressions read them directly.
     */
    @Bindable
    public Data mData;

    @Bindable
    public BusRouteDetailItem mBusRouteDetailItem;

    @Bindable
    public int mCount;

    @Bindable
    public BusRouteItem mBusRouteItem;

    @Bindable
    public int mPosition;

    @Bindable
    public boolean mExpanded;

    @Bindable
    public boolean mVisible;

    @NonNull
    public final TextView remainingText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView arrivalText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views by
     * constructor position, not field order.
     */
    public BusRouteBinding2(DataBindingComponent dataBindingComponent, View view, LinearLayout rootLayout, TextView titleText, TextView subtitleText, TextView arrivalText, TextView remainingText, LinearLayout detailLayout, LinearLayout footerLayout, TextView badgeText, ImageView iconImage, LinearLayout containerLayout) {
        // The 0 tells ViewDataBinding there are no observable local fields to track for this
        // layout.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrivalText = arrivalText;
        this.remainingText = remainingText;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.badgeText = badgeText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
    }

    /**
     * All seven setters are abstract, and this class only declares them next to their backing
     * fields.
     */
    public abstract void setData(@Nullable Data data);

    public abstract void setBusRouteDetailItem(@Nullable BusRouteDetailItem busRouteDetailItem);

    public abstract void setPosition(int position);

    public abstract void setExpanded(boolean expanded);

    public abstract void setBusRouteItem(@Nullable BusRouteItem busRouteItem);

    public abstract void setCount(int count);

    public abstract void setVisible(boolean visible);
}
