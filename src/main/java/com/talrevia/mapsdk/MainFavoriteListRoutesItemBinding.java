/*
 * Declares the eight child views and four variables of main_favorite_list_routes_item: vm, data,
 * workFavoriteItem and item. Each variable has an abstract setter and a getter. The subclass
 * decides which setters schedule a rebind, while the getters return the last stored value, which
 * is null until set.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * Base type for the main_favorite_list_routes_item layout (one route row inside a favourite list
 * card of type 2). It holds the views FavoriteRouteAdapter reaches and the four variables; the
 * subclass applies the values to the views.
 */
public abstract class MainFavoriteListRoutesItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmIv;
    @NonNull
    public final ImageView arrive1TypeIcon;
    @NonNull
    public final TextView busNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView arrive1TimeText;
    @NonNull
    public final ImageView arrive2TypeIcon;
    @NonNull
    public final ImageView settingIv;
    @NonNull
    public final TextView arrive2TimeText;
    // variables
    @Bindable
    protected MiniViewModel mVm;
    @Bindable
    protected Data mData;
    @Bindable
    protected WorkFavoriteItem mWorkFavoriteItem;
    /**
     * The item whose bus route feeds the name, the arrival times and the arrival icons in
     * MainFavoriteListRoutesItemBindingImpl.
     */
    @Bindable
    protected FavoriteAndHistoryItem mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding and the subclass passes 0; the views
     * arrive in the order of slots 1 to 8 of the subclass's binding array.
     */
    protected MainFavoriteListRoutesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView alarmIv, ImageView arrive1TypeIcon, TextView busNameText, TextView titleText,
        TextView arrive1TimeText, ImageView arrive2TypeIcon, ImageView settingIv, TextView arrive2TimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmIv = alarmIv;
        this.arrive1TypeIcon = arrive1TypeIcon;
        this.busNameText = busNameText;
        this.titleText = titleText;
        this.arrive1TimeText = arrive1TimeText;
        this.arrive2TypeIcon = arrive2TypeIcon;
        this.settingIv = settingIv;
        this.arrive2TimeText = arrive2TimeText;
    }
    /**
     * In MainFavoriteListRoutesItemBindingImpl only setItem marks the binding dirty and requests a
     * rebind; the other setters just store their value.
     */
    public abstract void setVm(@Nullable MiniViewModel Vm);
    @Nullable
    public MiniViewModel getVm() {
        return mVm;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setWorkFavoriteItem(@Nullable WorkFavoriteItem WorkFavoriteItem);
    @Nullable
    public WorkFavoriteItem getWorkFavoriteItem() {
        return mWorkFavoriteItem;
    }
    public abstract void setItem(@Nullable FavoriteAndHistoryItem Item);
    @Nullable
    public FavoriteAndHistoryItem getItem() {
        return mItem;
    }
}
