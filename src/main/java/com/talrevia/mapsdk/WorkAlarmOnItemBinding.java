/*
 * Declares the four bindable variables of one commute-alarm page, with getters that return the
 * stored fields. Each setter is abstract, so the subclass decides whether setting a variable
 * refreshes the views.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * Base type for the work_alarm_on_item layout (one page of the running commute alarm): the
 * viewModel, workItem, busRouteItem and data variables; the subclass applies them to the views.
 */
public abstract class WorkAlarmOnItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MiniViewModel mViewModel;
    @Bindable
    protected WorkFavoriteItem mWorkItem;
    @Bindable
    protected BusRouteItem mBusRouteItem;
    @Bindable
    protected Data mData;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the binding can track.
     */
    protected WorkAlarmOnItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MiniViewModel ViewModel);
    /**
     * Getters read the field without locking, so they return whatever the last setter stored.
     */
    @Nullable
    public MiniViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setWorkItem(@Nullable WorkFavoriteItem WorkItem);
    @Nullable
    public WorkFavoriteItem getWorkItem() {
        return mWorkItem;
    }
    public abstract void setBusRouteItem(@Nullable BusRouteItem BusRouteItem);
    @Nullable
    public BusRouteItem getBusRouteItem() {
        return mBusRouteItem;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
}
