/*
 * Abstract binding base for a layout with a label text view and a value text view. It declares
 * five bindable variables and their setters for a generated subclass to implement.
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

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.BikeStation;

public abstract class BusStopBikeBinding extends ViewDataBinding {
    public static final int NO_RES;

    @Bindable
    public BikeStation bikeStation;
    @NonNull
    public final TextView labelTv;
    @Bindable
    public Double distance;
    @Bindable
    public Boolean favorite;
    @Bindable
    public BusStopItem busStopItem;
    @Bindable
    public MiniViewModel miniViewModel;
    @NonNull
    public final TextView valueTv;

    static {
        NO_RES = 0;
    }

    public abstract void setBikeStation(@Nullable BikeStation bikeStation);

    public abstract void setDistance(@Nullable Double distance);

    public abstract void setBusStopItem(@Nullable BusStopItem busStopItem);

    public abstract void setFavorite(@Nullable Boolean favorite);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);

    public BusStopBikeBinding(DataBindingComponent bindingComponent, View root, TextView labelTv, TextView valueTv) {
        // Passing 0 as the local field count means no observable fields are tracked, so new values
        // reach the views only through the setters.
        super((Object) bindingComponent, root, 0);
        this.labelTv = labelTv;
        this.valueTv = valueTv;
    }
}
