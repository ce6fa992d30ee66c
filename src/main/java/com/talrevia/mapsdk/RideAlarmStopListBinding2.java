/*
 * Concrete data binding for the ride alarm stop list screen. It wires the stops RecyclerView and
 * an included route direction layout, and forwards the view model to that included binding. State
 * lives in mDirtyFlags, a bit set guarded by this object's lock: bit 1 marks a change inside the
 * included binding, bit 2 a new view model and bit 4 a full rebind. Setters set bits and request a
 * rebind. executeBindings later takes and clears all bits at once.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel;

public final class RideAlarmStopListBinding2
extends RideAlarmStopListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Four slots: slot 0 is the root, which contains the included ride_alarm_route_direction
        // layout in slot 1, and slots 2 and 3 are the id'd views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"ride_alarm_route_direction"}, new int[]{1}, new int[]{galtaren.smarterbus.R.layout.ride_alarm_route_direction});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.selectStopLayout, 2);
        sViewsWithIds.put(galtaren.smarterbus.R.id.busStopsRv, 3);
    }

    public RideAlarmStopListBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, RideAlarmStopListBinding3 includedBinding) {
        super(dataBindingComponent, view, recyclerView, includedBinding);
    }

    @Override
    public final void setViewModel(@Nullable RideAlarmStopListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 75 is this binding's id for the view model; setVariable maps the same id.
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RideAlarmStopListViewModel viewModel = this.viewModel;
        // 6 covers bit 2 (new view model) and bit 4 (full rebind). A change only inside the
        // included binding (bit 1) does not re-send the view model.
        if ((dirtyFlags & 6L) != 0L) {
            this.includedBinding.setViewModel(viewModel);
        }
        // Runs whatever the flags, so the included layout's own pending changes are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the parent reports it as pending
        // too.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind already covers every other bit.
            this.mDirtyFlags = 4L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included route direction binding is observed.
        if (localFieldId != 0) {
            return false;
        }
        RideAlarmStopListBinding3 routeDirectionBinding = (RideAlarmStopListBinding3)object;
        // Only field id 0 from the included binding sets bit 1; any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            this.setViewModel((RideAlarmStopListViewModel)variable);
            return true;
        }
        return false;
    }

    /** The ride_alarm_stop_list_fragment binding as the data-binding mapper makes it. */
    public RideAlarmStopListBinding2(androidx.databinding.DataBindingComponent component, android.view.View view) {
        // mapBindings walks the view tree once and fills a four-slot array from the static tables,
        // which the private constructor unpacks.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private RideAlarmStopListBinding2(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // Slot 3 is busStopsRv and slot 1 the included binding, matching the static tables.
        this(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[3], (RideAlarmStopListBinding3) bindings[1]);
        // Sets every bit; invalidateAll below then replaces the value with 4 and schedules the
        // first rebind.
        this.mDirtyFlags = -1L;
        ((android.view.View) bindings[0]).setTag(null);
        // Records this binding as the parent of the included one.
        setContainedBinding(this.includedBinding);
        setRootTag(view);
        invalidateAll();
    }
}
