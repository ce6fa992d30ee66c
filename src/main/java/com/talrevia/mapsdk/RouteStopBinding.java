/*
 * A concrete binding for a layout with two TextViews and no binding variables. VIEW_ID_MAP tells
 * mapBindings where the route name and stop name views go in the bindings array. The private
 * constructor hands those views to RideAlarmRouteDirectionBinding. pendingFlags is the only dirty
 * state, and executeBindings only clears it.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class RouteStopBinding extends RideAlarmRouteDirectionBinding {

    /**
     * Slot 0 is the root, so the two text view ids take slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Read and written only inside synchronized(this).
     */
    public long pendingFlags;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(galtaren.smarterbus.R.id.routeNameTv, 1);
        viewIdMap.put(galtaren.smarterbus.R.id.busStopNameTv, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Only clears the dirty flag, because nothing is bound to the text views.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Marks the binding dirty, then requestRebind schedules executeBindings to clear it.
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    public RouteStopBinding(DataBindingComponent dataBindingComponent, View view, TextView firstTextView, TextView secondTextView) {
        super(dataBindingComponent, view, firstTextView, secondTextView);
    }

    /** The ride_alarm_route_and_stop_horizontal binding as the data-binding mapper makes it. */
    public RouteStopBinding(androidx.databinding.DataBindingComponent component, android.view.View view) {
        // The 3 is the array size: the root plus the two mapped text views.
        this(component, view, mapBindings(component, view, 3, null, VIEW_ID_MAP));
    }

    private RouteStopBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // The stop name view (slot 2) becomes the first text view and the route name view (slot 1)
        // the second.
        this(component, view, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        // The -1 is overwritten to 1 by invalidateAll below. Before that, the root view's tag is
        // cleared.
        this.pendingFlags = -1L;
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
