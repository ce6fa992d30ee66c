/*
 * An abstract data-binding base for a bus route list item. It keeps the five child views passed to
 * its constructor and the two bindable variables, Data and BusRouteItem. A subclass must supply
 * both setters, which accept null.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;
import galtaren.smarterbus.ui.view.SpanTextView;

/**
 @noinspection ALL
 */
public abstract class RouteItemBinding5 extends ViewDataBinding {
    /**
     * Set to 0 once, in the static block, when the class is loaded.
     */
    public static final int DEFAULT_BINDING_ID;

    static {
        DEFAULT_BINDING_ID = 0;
    }

    /**
     * Each view field is final and assigned exactly once in the constructor. The NonNull marks
     * tell callers never to expect null here.
     */
    @NonNull
    public final DualFontSizeTextView dualFontText;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final SpanTextView spanText;
    @NonNull
    public final TextView titleText;

    /**
     * These bindable fields hold the current variables. They stay null until a subclass's setter
     * stores a value.
     */
    @Bindable
    public Data data;
    @Bindable
    public BusRouteItem busRouteItem;

    public abstract void setData(@Nullable Data data);
    public abstract void setBusRouteItem(@Nullable BusRouteItem busRouteItem);

    public RouteItemBinding5(DataBindingComponent component, View view, DualFontSizeTextView dualFontText, ImageButton actionButton, TextView statusText,
                             SpanTextView spanText, TextView titleText) {
        // Casting component to Object selects the ViewDataBinding constructor that takes an Object
        // binding component. The 0 declares no locally observed fields.
        super((Object) component, view, 0);
        this.dualFontText = dualFontText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.spanText = spanText;
        this.titleText = titleText;
    }
}
