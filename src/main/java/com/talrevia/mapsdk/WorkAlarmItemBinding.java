package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * Base type for the work_alarm_item layout (one row of the commute alarm list): the viewModel,
 * data and item variables; the subclass applies them to the views.
 */
public abstract class WorkAlarmItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MiniViewModel mViewModel;
    @Bindable
    protected Data mData;
    @Bindable
    protected WorkFavoriteItem mItem;

    protected WorkAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MiniViewModel ViewModel);
    @Nullable
    public MiniViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setItem(@Nullable WorkFavoriteItem Item);
    @Nullable
    public WorkFavoriteItem getItem() {
        return mItem;
    }
}
