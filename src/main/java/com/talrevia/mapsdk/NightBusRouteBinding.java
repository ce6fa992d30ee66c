package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class NightBusRouteBinding extends RecyclerViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids of views the binding looks up without expressions; the recycler view maps to 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.nightBusRouteRecyclerView, 1);
    }

    public NightBusRouteBinding(DataBindingComponent bindingComponent, View root, RecyclerView nightBusRouteRecyclerView) {
        super(bindingComponent, root, nightBusRouteRecyclerView);
    }
    /**
     * 1 means everything needs rebinding and 0 means nothing is pending; it is read and written
     * only under this object's lock.
     */
    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply beyond clearing the flag, so a rebind leaves the views as they
     * are.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
