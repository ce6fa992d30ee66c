/*
 * Abstract data-binding base for a bus stop search row. It exposes five bindable fields: distance,
 * place, searchable, bus stop and view model. Each field is paired with an abstract setter that a
 * concrete binding must implement.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.interfaces.Searchable;

public abstract class BusStopSearchBinding2 extends ViewDataBinding {

    @Bindable
    public double distance;
    @Bindable
    public Place place;
    @Bindable
    public Searchable searchable;
    @Bindable
    public BusStopItem busStop;
    @Bindable
    public MiniViewModel viewModel;

    public abstract void setDistance(double distance);
    public abstract void setPlace(@Nullable Place place);
    public abstract void setSearchable(@Nullable Searchable searchable);

    public abstract void setBusStop(@Nullable BusStopItem busStop);
    public abstract void setViewModel(@Nullable MiniViewModel viewModel);

    /**
     * Passes the component, root view and local field count straight to ViewDataBinding.
     */
    public BusStopSearchBinding2(Object _bindingComponent,  View _root,  int _localFieldCount
                                            ) {
        super(_bindingComponent, _root, _localFieldCount );
    }
}
