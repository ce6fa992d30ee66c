/*
 * Binding for a layout with a route name text view and a bus stop name text view and no variables
 * to bind. executeBindings only clears the dirty flags, and hasPendingBindings reports whether any
 * flag is still set.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import galtaren.smarterbus.R;

public final class RouteBusStopBinding extends TextPairBinding2 
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Both text views are found by id; mapBindings puts them in slots 1 and 2 of a 3-slot
        // array, with the root in slot 0.
        sViewsWithIds = (new SparseIntArray());
        sViewsWithIds.put(R.id.routeNameTv, 1);
        sViewsWithIds.put(R.id.busStopNameTv, 2);
    }

    public RouteBusStopBinding(DataBindingComponent dataBindingComponent, View view, TextView firstTextView, TextView secondTextView) {
        super(dataBindingComponent, view, firstTextView, secondTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, and hasPendingBindings stays true until the next
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every id as handled without storing the value.
        return true;
    }

    /** The ride_alarm_route_and_stop_vertical binding as the data-binding mapper makes it. */
    public RouteBusStopBinding(androidx.databinding.DataBindingComponent component, android.view.View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private RouteBusStopBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // Slot 2, the bus stop name view, becomes the first text view, and slot 1, the route name
        // view, becomes the second.
        this(component, view, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        // invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
