/*
 * Abstract data-binding base for a bike station item. It holds the bindable station and its
 * distance, which generated subclasses push into the views through the two abstract setters.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.nearbysearch.BikeStation;

public abstract class BikeStationBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    
    @Bindable
    public double distance;
    @Bindable
    public BikeStation bikeStation;

    /**
     * The station may be null, as the annotation allows.
     */
    public abstract void setBikeStation(@Nullable BikeStation bikeStation);

    public abstract void setDistance(double distance);

    public BikeStationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
