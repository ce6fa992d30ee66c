/*
 * Abstract data-binding base that declares five bindable variables: a Data object, a
 * MiniViewModel, and work-favorite, favorite-and-history and bus-route items. It holds no binding
 * logic itself and only forwards its constructor arguments.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

abstract public class DataBindingBase2 extends ViewDataBinding {
    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track for change
     * notification.
     */
    public DataBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    public Data mData;

    @Bindable
    public MiniViewModel mViewModel;

    @Bindable
    public WorkFavoriteItem mWorkFavoriteItem;

    @Bindable
    public FavoriteAndHistoryItem mFavoriteAndHistoryItem;

    @Bindable
    public BusRouteItem mBusRouteItem;
}
