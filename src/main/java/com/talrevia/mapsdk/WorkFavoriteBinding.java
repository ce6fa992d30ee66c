/*
 * Abstract data binding with two bindable models, a WorkFavoriteItem and a Data object. It
 * declares no setters, so both fields are set directly or by a subclass.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

public abstract class WorkFavoriteBinding extends ViewDataBinding {

    @Bindable
    public WorkFavoriteItem mFavoriteItem;

    @Bindable
    public Data mData;

    public WorkFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
