/*
 * Wires the stop row's tagged views into ImageTextLayoutBinding and keeps the included
 * terminal_stop binding, itemModel, in step with this one. executeBindings, invalidateAll and
 * setLifecycleOwner each do their own step, then repeat the call on itemModel. hasPendingBindings
 * consults itemModel only when its own flags are clear. dirtyFlags is only touched under
 * synchronized(this).
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of layout ride_alarm_stop_item: nine slots found by their binding tags, slot 0 the root and
 * slot 1 the included terminal_stop, observed as local field 0. It binds no expressions of its own.
 */
public final class RideAlarmStopItemBindingImpl extends ImageTextLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);

    public long dirtyFlags;

    static {
        // The include sits under slot 0, the root, and its binding is placed in slot 1. The
        // constructor casts that slot to BusStopViewModel.
        includedLayouts.setIncludes(0, new String[]{"terminal_stop"}, new int[]{1},
                new int[]{galtaren.smarterbus.R.layout.terminal_stop});
    }

    public RideAlarmStopItemBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, null));
    }

    private RideAlarmStopItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (View) bindings[3], (View) bindings[2], (android.widget.ImageView) bindings[6], (BusStopViewModel) bindings[1], (android.widget.ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Makes this row the container of the included binding, so the included binding's rebind
        // requests go through this row.
        setContainedBinding(this.itemModel);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.itemModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // If the row itself is dirty the answer is true without asking the included binding.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.itemModel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.itemModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) on local field 0 counts. It ORs in bit 1, so
        // after invalidateAll's 2 the word reads 3 until the next pass clears it.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows this row's
        // lifecycle.
        this.itemModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled but nothing is stored, since the row binds nothing of
        // its own.
        return true;
    }
}
