/*
 * Declares the data-binding holder for a bus list row: an action layout, title, subtitle and time
 * text views, plus a bindable BusItem. Concrete subclasses supply setBusItem.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.item.BusItem;

public abstract class BusItemBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final LinearLayout actionLayout;

    @Bindable
    public BusItem busItem;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    public BusItemBinding(DataBindingComponent component, View view, LinearLayout actionLayout, TextView titleView, TextView subtitleView, TextView timeView) {
        // The final 0 is the local field count, so this base binding observes no fields itself.
        super((Object) component, view, 0);
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

    /**
     * The base class only holds the item field, and each subclass decides how a new item, or null,
     * reaches the views.
     */
    public abstract void setBusItem(@Nullable BusItem item);
}
