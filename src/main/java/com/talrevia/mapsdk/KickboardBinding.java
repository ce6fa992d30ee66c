package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.nearbysearch.KickboardInfo;

/**
 * Declares distance, kickboard info and view model as bindable properties. Subclasses implement
 * the setters, and each setter accepts null.
 */
public abstract class KickboardBinding extends ViewDataBinding
{
    public static final int layoutId = 0;
    @Bindable
    public Double distance;
    @Bindable
    public KickboardInfo kickboardInfo;
    @Bindable
    public MiniViewModel viewModel;
    
    public KickboardBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    public abstract void setDistance(@Nullable final Double p0);
    
    public abstract void setKickboardInfo(@Nullable final KickboardInfo p0);
    
    public abstract void setViewModel(@Nullable final MiniViewModel p0);
}
