/*
 * Abstract data-binding base for a layout holding one Button, with bindable BusStopItem and
 * MiniViewModel variables that subclasses assign through setBusStop and setViewModel.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.BusStopItem;

public abstract class BusStopBinding4 extends ViewDataBinding {
    @NonNull
    public final Button button;

    @Bindable
    public BusStopItem mBusStop;

    @Bindable
    public MiniViewModel mViewModel;

    public BusStopBinding4(DataBindingComponent _bindingComponent, View _root, Button button) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields of its own.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setBusStop(@Nullable BusStopItem busStop);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
