/*
 * Inflates or attaches the menu grid cell layout and exposes its single Menu variable. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.menu_app_item, and casts the result to this type. The overloads without a component
 * pass DataBindingUtil's default component. Subclasses store the item and push it to the views.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes;

import galtaren.smarterbus.R;

/**
 * Base type for the menu_app_item layout (one app of the menu grid). It holds the Menu variable
 * and the inflate and bind entry points, while the subclass applies the values to the views.
 */
public abstract class MenuAppItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BusAppConfigurationsGetRes.Menu mItem;

    /**
     * MenuAppItemBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    protected MenuAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the menu, which may be null, and then schedule a rebind of the views.
     */
    public abstract void setItem(@Nullable BusAppConfigurationsGetRes.Menu Item);
    @Nullable
    public BusAppConfigurationsGetRes.Menu getItem() {
        return mItem;
    }

    @NonNull
    public static MenuAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned view itself.
        return (MenuAppItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.menu_app_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller places the returned root view.
        return (MenuAppItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.menu_app_item, null, false, bindingComponent);
    }
    @NonNull
    public static MenuAppItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuAppItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (MenuAppItemBinding)bind(bindingComponent, view, R.layout.menu_app_item);
    }
}
