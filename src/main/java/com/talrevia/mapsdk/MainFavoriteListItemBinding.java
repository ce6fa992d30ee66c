/*
 * Declares the views and two variables of main_favorite_list_item, along with the static entry
 * points that create or look up its binding. The inflate overloads without a component pass the
 * library's default component to the overloads that take one. Those call inflateInternal with the
 * layout id and cast the result, and bind does the same for an already inflated view. The
 * subclass's setters store the item and data in mItem and mData, and the getters read them back.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.FavoriteItem;

/**
 * Base type for the main_favorite_list_item layout (one favourite card of the list view of the
 * home screen). It holds the views the adapter reaches, the item and data variables, and the
 * inflate and bind entry points; the subclass applies the values to the views.
 */
public abstract class MainFavoriteListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmButton;
    @NonNull
    public final RecyclerView favoriteRouteList;
    @NonNull
    public final ImageView settingButton;
    @NonNull
    public final TextView subName;
    // variables
    @Bindable
    protected FavoriteItem mItem;
    /**
     * Both variables are written only by the subclass's setters; the getters return them, and each
     * is null until set.
     */
    @Bindable
    protected Data mData;

    /**
     * _localFieldCount goes straight to ViewDataBinding; MainFavoriteListItemBindingImpl passes 0.
     */
    protected MainFavoriteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView alarmButton, RecyclerView favoriteRouteList, ImageView settingButton, TextView subName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmButton = alarmButton;
        this.favoriteRouteList = favoriteRouteList;
        this.settingButton = settingButton;
        this.subName = subName;
    }
    public abstract void setItem(@Nullable FavoriteItem Item);
    @Nullable
    public FavoriteItem getItem() {
        return mItem;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }

    @NonNull
    public static MainFavoriteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainFavoriteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the mapper returns this type for main_favorite_list_item; with
        // attachToRoot true, the inflated view is added to root.
        return (MainFavoriteListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_favorite_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainFavoriteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainFavoriteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller has to add the returned root to a view
        // hierarchy itself.
        return (MainFavoriteListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_favorite_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static MainFavoriteListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainFavoriteListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view under the main_favorite_list_item layout id and
        // casts it to this type.
        return (MainFavoriteListItemBinding)bind(bindingComponent, view, R.layout.main_favorite_list_item);
    }
}
