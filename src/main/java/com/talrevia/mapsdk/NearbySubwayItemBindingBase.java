/*
 * Data-binding base of a subway station row in the nearby search list. It holds the one bound
 * view, the station's line list, and declares the bindable values that a generated subclass fills
 * in through the abstract setters. The constructor passes a local field count of 0, so the base
 * observes no fields of its own.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.Place;

/**
 * Base type for the nearby_search_subway_item layout: a subway station row of the nearby search
 * list, whose one view with an id is the list of the station's lines.
 */
public abstract class NearbySubwayItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView subwayLineRv;

    /**
     * Each bindable value is a public field, so code that writes the field directly does not go
     * through the setter declared below.
     */
    @Bindable
    public double distance;
    @Bindable
    public Place nearbyPlace;
    @Bindable
    public BusStopItem selectedStop;
    @Bindable
    public List<SubwayStationInfo> subwayStations;
    @Bindable
    public MiniViewModel viewModel;

    /**
     * The subclass has already looked up the view; the base only stores it.
     */
    protected NearbySubwayItemBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView subwayLineRv) {
        super((Object) bindingComponent, root, 0);
        this.subwayLineRv = subwayLineRv;
    }

    public abstract void setDistance(double distance);

    public abstract void setNearbyPlace(@Nullable Place place);

    public abstract void setSelectedStop(@Nullable BusStopItem selectedStop);

    public abstract void setSubwayStations(@Nullable List<SubwayStationInfo> subwayStations);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
