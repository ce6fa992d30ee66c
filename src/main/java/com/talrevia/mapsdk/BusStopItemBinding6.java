/*
 * Data binding for a bus stop list item that keeps its own dirty flags and wraps an included
 * terminal stop binding. View model changes set a flag through onFieldChange, invalidateAll sets a
 * flag and asks for a rebind, and executeBindings clears the flags and then runs the included
 * binding. Every read and write of the flags happens inside a block synchronized on this binding.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class BusStopItemBinding6 extends ViewDataBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit value 1 marks a view model change and 2 a full invalidation; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        // The flags are cleared before the included binding runs, so a change that arrives during
        // that run sets them again instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(terminalStop);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this binding reports pending even
        // when its own flags are zero.
        if (terminalStop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bit 1, which has no effect here because
            // executeBindings never checks which bits are set.
            dirtyFlags = 2;
        }
        terminalStop.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only local field 0, the observed view model, is handled; any other local field id
        // reports no change.
        return (i != 0) ? false : onChange(((BusStopViewModel) obj), fieldId);
    }

    private boolean onChange(BusStopViewModel viewModel, int fieldId) {
        // 0 is the data binding id for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        terminalStop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public BusStopItemBinding6(View root, View lineTop, View lineBottom, ImageView arrowIv, ImageView turnStopIv, ImageView recentAlarmSetIV, ImageView rideOffAlarmIV, TextView busStopNameTv, TextView busStopArsIdTv, DataBindingComponent component, BusStopViewModel viewModel) {
        super(root, lineTop, lineBottom, arrowIv, turnStopIv, recentAlarmSetIV, rideOffAlarmIV, busStopNameTv, busStopArsIdTv, component, viewModel);
    }

    static {
        // Ten binding slots: 0 is the root, 1 the included layout, and 2 to 9 the views mapped
        // below.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        INCLUDES = includedLayouts;
        // The root at index 0 includes the terminal_stop layout, and its binding takes slot 1.
        includedLayouts.setIncludes(0, new String[]{"terminal_stop"}, new int[]{1}, new int[]{galtaren.smarterbus.R.layout.terminal_stop});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(galtaren.smarterbus.R.id.lineTop, 2);
        sparseIntArray.put(galtaren.smarterbus.R.id.lineBottom, 3);
        sparseIntArray.put(galtaren.smarterbus.R.id.arrowIv, 4);
        sparseIntArray.put(galtaren.smarterbus.R.id.turnStopIv, 5);
        sparseIntArray.put(galtaren.smarterbus.R.id.recentAlarmSetIv, 6);
        sparseIntArray.put(galtaren.smarterbus.R.id.busStopNameTv, 7);
        sparseIntArray.put(galtaren.smarterbus.R.id.busStopArsIdTv, 8);
        sparseIntArray.put(galtaren.smarterbus.R.id.rideOffAlarmIv, 9);
    }
}
