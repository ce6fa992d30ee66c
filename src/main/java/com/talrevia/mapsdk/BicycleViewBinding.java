/*
 * Abstract data-binding base for a bicycle item layout. It holds the bindable bicycle info, score
 * and view model, which subclasses set through the abstract setters.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.nearbysearch.BicycleInfo;

public abstract class BicycleViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @Bindable
    public BicycleInfo bicycleInfo;
    @Bindable
    public Double score;
    @Bindable
    public MiniViewModel viewModel;

    public abstract void setBicycleInfo(@Nullable BicycleInfo bicycleInfo);

    public abstract void setScore(@Nullable Double score);

    public abstract void setViewModel(@Nullable MiniViewModel miniViewModel);

    /**
     * Forwards the binding component, root view and local field count unchanged to
     * ViewDataBinding.
     */
    public BicycleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
