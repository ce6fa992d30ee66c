/*
 * Finds the three marker views by id rather than by binding tag and passes them to the base. With
 * zero local fields and no variables, the dirty-flag word only records that a pass is pending.
 * invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * Binding of layout view_route_map_realtime_bus: slot 0 the root, slots 1 to 3 the bus icon and the
 * two labels (found by id; the route map sets them). It binds no expressions.
 */
public final class RouteMapRealtimeBusBindingImpl extends RouteMapRealtimeBusBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot: busIcon to 1, name to 2, subname to 3. mapBindings places a
        // view carrying one of these ids in that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.busIcon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.subname, 3);
    }

    public long dirtyFlags;

    public RouteMapRealtimeBusBindingImpl(@Nullable DataBindingComponent component, View view) {
        // Four slots: the root plus the three id-mapped views, with no includes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private RouteMapRealtimeBusBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 tells the base that no fields are observed.
        super((Object) component, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough to mark a pass as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }
}
