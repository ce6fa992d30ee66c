package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * Abstract data-binding class for a layout with one Button. It exposes four bindable variables: a
 * Data object, a favorite item, a mini view model and a WidgetSettingFragment used as view state.
 * The setters are abstract, so how a new value reaches the layout depends on the concrete
 * subclass.
 */
public abstract class FavoriteItemBinding extends ViewDataBinding {
    // Fields
    @Bindable
    public Data data;
    @Bindable
    public WorkFavoriteItem favoriteItem;
    @Bindable
    public MiniViewModel miniViewModel;
    @Bindable
    public WidgetSettingFragment viewState;
    @NonNull
    public final Button actionButton;

    public abstract void setData(@Nullable Data data);

    public abstract void setFavoriteItem(@Nullable WorkFavoriteItem favoriteItem);

    public abstract void setMiniViewModel(@Nullable MiniViewModel viewModel);

    public abstract void setViewState(@Nullable WidgetSettingFragment state);

    public FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Button actionButton) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding registers
        // no field observers.
        super((Object) bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
