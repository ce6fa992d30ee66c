package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.nearbysearch.Place;

/**
 * Base type for the nearby_search_kickboard_item layout: a kickboard row of the nearby search
 * list. The views are held by the subclass.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @Bindable
    public double distance;
    @Bindable
    public Place place;
    @Bindable
    public MiniViewModel viewModel;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDistance(double distance);

    public abstract void setPlace(@Nullable Place place);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
