/*
 * Data binding for a layout holding one RecyclerView and no variables, so its only state is a
 * dirty flag. The mapper constructor maps the views into a two-slot array, clears the root
 * layout's tag, tags the root and calls invalidateAll. invalidateAll sets the flag and requests a
 * rebind, and executeBindings only clears the flag.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NightBusRouteBinding extends RecyclerViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array gets the RecyclerView; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(galtaren.smarterbus.R.id.nightBusRouteRecyclerView, 1);
    }

    public NightBusRouteBinding(DataBindingComponent bindingComponent, View root, RecyclerView nightBusRouteRecyclerView) {
        super(bindingComponent, root, nightBusRouteRecyclerView);
    }
    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** The night_bus_route_list_fragment binding as the data-binding mapper makes it. */
    public NightBusRouteBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, com.talrevia.mapsdk.NightBusRouteBinding.sViewsWithIds));
    }

    private NightBusRouteBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (RecyclerView) bindings[1]);
        // All bits are set here, and the invalidateAll call right after narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
