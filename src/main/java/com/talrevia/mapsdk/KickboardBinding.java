/*
 * Abstract binding with three bindable variables: a distance, kickboard info and a MiniViewModel,
 * each set through an abstract setter that subclasses implement.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.nearbysearch.KickboardInfo;

public abstract class KickboardBinding extends ViewDataBinding
{
    public static final int layoutId = 0;
    @Bindable
    public Double distance;
    @Bindable
    public KickboardInfo kickboardInfo;
    @Bindable
    public MiniViewModel viewModel;
    
    public KickboardBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public abstract void setDistance(@Nullable final Double distance);
    
    public abstract void setKickboardInfo(@Nullable final KickboardInfo kickboardInfo);
    
    public abstract void setViewModel(@Nullable final MiniViewModel viewModel);
}
