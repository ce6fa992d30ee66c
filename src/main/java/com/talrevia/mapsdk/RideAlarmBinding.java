/*
 * Concrete data binding for a screen with a close button, an alarm message, a ride-off list, a
 * refresh control and an included route-and-stop layout held as emptyState. It binds no variables
 * of its own. Its dirty-flag work is paired with the included binding: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to emptyState, and a
 * change reported by emptyState sets bit 0x1. The mapper constructor fills the views from the
 * inflated tree, registers the included binding as contained, and then invalidates all.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.android.common.ui.util.SpanTextView;

import galtaren.smarterbus.ui.view.RefreshView;

public final class RideAlarmBinding extends BusStopListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // The sizing matches the nine binding slots. The layout included under the root (slot 0)
        // is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"ride_alarm_route_and_stop_horizontal"},
            new int[] {2},
            new int[] {galtaren.smarterbus.R.layout.ride_alarm_route_and_stop_horizontal});
        // Slots 1 and 3 to 8 go to plain views; slot 2 is taken by the included layout.
        sViewIds = new SparseIntArray();
        sViewIds.put(galtaren.smarterbus.R.id.admixer_layout, 1);
        sViewIds.put(galtaren.smarterbus.R.id.toolbarLayout, 3);
        sViewIds.put(galtaren.smarterbus.R.id.closeIv, 4);
        sViewIds.put(galtaren.smarterbus.R.id.alarmMessageTv, 5);
        sViewIds.put(galtaren.smarterbus.R.id.rideOffRv, 6);
        sViewIds.put(galtaren.smarterbus.R.id.finishAlarmIv, 7);
        sViewIds.put(galtaren.smarterbus.R.id.refreshBt, 8);
    }

    public RideAlarmBinding(DataBindingComponent bindingComponent, View root, View admixerLayout,
            SpanTextView alarmMessageTv, ImageView closeIv, TextView finishAlarmIv,
            RefreshView refreshBt, RecyclerView rideOffRv,
            RideAlarmRouteDirectionBinding emptyState) {
        super(bindingComponent, root, admixerLayout, alarmMessageTv, closeIv, finishAlarmIv, refreshBt, rideOffRv, emptyState);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 marks a change reported by emptyState.
                // The included binding is invalidated too, so both redraw.
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either this binding or the included one has work.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included emptyState, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((RideAlarmRouteDirectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(RideAlarmRouteDirectionBinding EmptyState, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1 and returns true, which tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This layout sets no values itself, so it clears the flags and runs the included
            // binding's bindings in the same pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyState);
    }
    public long mDirtyFlags;

    /** The ride_off_alarm_detail_fragment binding as the data-binding mapper makes it. */
    public RideAlarmBinding(androidx.databinding.DataBindingComponent component, android.view.View view) {
        // 9 slots: the root, seven mapped views and the included binding.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewIds));
    }

    private RideAlarmBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // Slot indexes follow sViewIds; for example, bindings[5] is alarmMessageTv, registered
        // under 5, and bindings[2] is the included binding.
        this(component, view, (android.view.View) bindings[1], (SpanTextView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[7], (RefreshView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[6], (RideAlarmRouteDirectionBinding) bindings[2]);
        // -1 is replaced by invalidateAll below, once the root tag is cleared.
        this.mDirtyFlags = -1L;
        ((android.view.View) bindings[0]).setTag(null);
        // Links emptyState to this binding as its container, so its rebind requests go through
        // this binding.
        setContainedBinding(this.emptyState);
        setRootTag(view);
        invalidateAll();
    }
}
