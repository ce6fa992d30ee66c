package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.interfaces.Searchable;

/**
 * Base type for the nearby_search_poi_info layout (the info card of a searched place on the nearby
 * map): the searchable, viewModel, busStop (the selected stop), flag (show the distance) and
 * distance variables; the subclass applies them to the views.
 */
public abstract class NearbyPoiInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    // variables
    @Bindable
    protected Searchable mSearchable;
    @Bindable
    protected MiniViewModel mViewModel;
    @Bindable
    protected BusStopItem mBusStop;
    @Bindable
    protected Boolean mFlag;
    @Bindable
    protected Double mDistance;

    protected NearbyPoiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setSearchable(@Nullable Searchable searchable);
    @Nullable
    public Searchable getSearchable() {
        return mSearchable;
    }
    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
    @Nullable
    public MiniViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setBusStop(@Nullable BusStopItem busStop);
    @Nullable
    public BusStopItem getBusStop() {
        return mBusStop;
    }
    public abstract void setFlag(@Nullable Boolean flag);
    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }
    public abstract void setDistance(@Nullable Double distance);
    @Nullable
    public Double getDistance() {
        return mDistance;
    }
}
