package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.interfaces.Searchable;

/**
 * Base type for the nearby_search_result_item layout (one row of the nearby search results): the
 * searchable, viewModel and distance variables; the subclass applies them to the views.
 */
public abstract class NearbySearchResultItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Searchable mSearchable;
    @Bindable
    protected MiniViewModel mViewModel;
    @Bindable
    protected Double mDistance;

    protected NearbySearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public abstract void setDistance(@Nullable Double distance);
    @Nullable
    public Double getDistance() {
        return mDistance;
    }
}
