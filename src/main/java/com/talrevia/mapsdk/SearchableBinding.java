/*
 * Abstract data-binding base that declares three bindable variables, a MiniViewModel, a Searchable
 * and a distance, with abstract setters for a subclass to implement. The constructor passes the
 * component, root view and field count straight to ViewDataBinding.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.interfaces.Searchable;

public abstract class SearchableBinding extends ViewDataBinding {

    @Bindable
    public MiniViewModel mMiniViewModel;
    @Bindable
    public Searchable mSearchable;
    /**
     * A primitive double, so it reads 0.0 until setDistance is called.
     */
    @Bindable
    public double mDistance;

    public SearchableBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    public abstract void setSearchable(@Nullable Searchable searchable);

    public abstract void setDistance(double distance);

    public abstract void setMiniViewModel(@Nullable MiniViewModel miniViewModel);
}
