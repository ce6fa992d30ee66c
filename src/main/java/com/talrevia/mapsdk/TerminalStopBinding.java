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

/**
 * Base binding of a stop row with a select button: the item and viewModel variables; the subclass
 * BusStopItemBinding7 applies them to the views. No layout of the mapper binds it (terminal_stop,
 * the ride alarm rows' 승차/하차 label, is IncludedLayoutBindingImpl).
 */
public abstract class TerminalStopBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    // variables
    @Bindable
    protected BusStopItem mItem;
    @Bindable
    protected MiniViewModel mViewModel;

    protected TerminalStopBinding(DataBindingComponent bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setItem(@Nullable BusStopItem item);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
