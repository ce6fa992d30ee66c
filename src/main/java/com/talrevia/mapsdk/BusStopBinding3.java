/*
 * Abstract data-binding base for a bus stop row with a title and a subtitle text view. It declares
 * the bindable variables: data, distance, favorite flag, start and end stops, and a view model. A
 * generated subclass implements their setters and stores each value in the matching field before
 * rebinding.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;

public abstract class BusStopBinding3 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    public Data mData;

    /**
     * Boxed Double so that a missing distance can be bound as null, which setDistance allows.
     */
    @Bindable
    public Double mDistance;

    /**
     * Boxed Boolean so that the favorite state can also be null.
     */
    @Bindable
    public Boolean mFavorite;

    @Bindable
    public BusStopItem mStartStop;

    @Bindable
    public BusStopItem mEndStop;

    @Bindable
    public MiniViewModel mViewModel;

    public BusStopBinding3(DataBindingComponent dataBindingComponent, View view, TextView titleView, TextView subtitleView) {
        // Passing zero local field slots means the binding observes no observable fields. The cast
        // to Object selects the ViewDataBinding constructor that takes the component as an Object.
        super((Object) dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setDistance(@Nullable Double distance);

    public abstract void setData(@Nullable Data data);

    public abstract void setFavorite(@Nullable Boolean favorite);

    public abstract void setStartStop(@Nullable BusStopItem startStop);

    public abstract void setViewModel(@Nullable MiniViewModel miniViewModel);

    public abstract void setEndStop(@Nullable BusStopItem endStop);
}
