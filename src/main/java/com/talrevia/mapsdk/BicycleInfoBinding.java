/*
 * Declares the bicycle row's two bound variables, a BicycleInfo and a double progress, with
 * abstract setters. It inflates bicycle_item through the data-binding registry.
 */
package com.talrevia.mapsdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.nearbysearch.BicycleInfo;

/**
 * Base of the bicycle_item binding (impl BicycleInfoBinding2): the bicycle shown in the row and
 * its distance from the user (progress).
 */
public abstract class BicycleInfoBinding extends ViewDataBinding {
    @Bindable
    protected BicycleInfo mBicycleInfo;
    /**
     * A primitive double, so it reads 0.0 until setProgress is called.
     */
    @Bindable
    protected double mProgress;

    public BicycleInfoBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setBicycleInfo(@Nullable BicycleInfo bicycleInfo);

    public abstract void setProgress(double progress);

    /**
     * The layout's registered binding is returned as this type by generic inference, so the layout
     * must map to a subclass. With attachToRoot true, the row is added to root at once.
     */
    @NonNull
    public static BicycleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bicycle_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
