/*
 * Binding for a home layout built on a refresh-layout base, with two included layouts (a toolbar
 * and a ride-alarm route section) plus seven views found by id. It has no expressions of its own:
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner pass through to the two
 * included bindings. Its dirty flags only record changes reported by those sub-bindings.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import galtaren.smarterbus.ui.view.RefreshView;

public final class HomeFragmentBinding extends RefreshLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings; every slot index used below must
        // stay under ten.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the view that holds the includes; common_toolbar fills slot 2 and
        // ride_alarm_route_and_bus_stop fills slot 3.
        sIncludes.setIncludes(0,
            new java.lang.String[] {"common_toolbar", "ride_alarm_route_and_bus_stop"},
            new int[] {2, 3},
            new int[] {galtaren.smarterbus.R.layout.common_toolbar, galtaren.smarterbus.R.layout.ride_alarm_route_and_bus_stop});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.admixer_layout, 1);
        sViewsWithIds.put(galtaren.smarterbus.R.id.appBarLayout, 4);
        sViewsWithIds.put(galtaren.smarterbus.R.id.rideOnFragmentContainer, 5);
        sViewsWithIds.put(galtaren.smarterbus.R.id.rideOffFragmentContainer, 6);
        sViewsWithIds.put(galtaren.smarterbus.R.id.itemSelectFragmentContainer, 7);
        sViewsWithIds.put(galtaren.smarterbus.R.id.rideOffAlarmIv, 8);
        sViewsWithIds.put(galtaren.smarterbus.R.id.refreshBt, 9);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, View admixerLayout, RefreshView mainContentsRv, ImageView mainUpdateBt, TopBarBinding toolbar, ImageTextBinding2 zeroResultLayout) {
        super(bindingComponent, root, admixerLayout, mainContentsRv, mainUpdateBt, toolbar, zeroResultLayout);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child bindings run, so a change that
            // arrives during their run sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report pending until the next
                // executeBindings clears it.
                mDirtyFlags = 4;
        }
        includedBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the zero-result layout and 1 is the toolbar; any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeZeroResultLayout(fieldId);
            case 1 :
                return onChangeToolbar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeZeroResultLayout(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(TopBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings observe LiveData under the same
        // lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): zeroResultLayout
        flag 1 (0x2L): toolbar
    flag mapping end*/

    /** The ride_alarm_fragment binding as the data-binding mapper makes it. */
    public HomeFragmentBinding(androidx.databinding.DataBindingComponent component, android.view.View view) {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // These array indexes must match the slots assigned in the static block; changing one
        // without the other casts the wrong object.
        this(component, view, (android.view.View) bindings[1], (RefreshView) bindings[9], (android.widget.ImageView) bindings[8], (TopBarBinding) bindings[3], (ImageTextBinding2) bindings[2]);
        // Every bit is set here, and invalidateAll below then stores 4.
        this.mDirtyFlags = -1L;
        ((android.view.View) bindings[0]).setTag(null);
        // Makes this the containing binding of each include, so their rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.includedBinding);
        setRootTag(view);
        // Marks everything dirty and asks for a rebind, so the first pass runs once the binding is
        // built.
        invalidateAll();
    }
}
