/*
 * Binds the view_subway_station_contact layout: the constructor maps two view slots, the root and
 * the lineIcon found through sViewsWithIds, then marks everything dirty. setItem and setVariable
 * store the item, set its dirty bit and request a rebind, while executeBindings only clears the
 * flags.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.widget.SubwayLineIcon;

/**
 * Binding of layout view_subway_station_contact: slot 0 the root, slot 1 the line badge (found by
 * id; SubwayStationResultBinding sets its colour and name). The item is kept for its readers; no view
 * of this layout binds an expression.
 */
public final class SubwayStationContactBindingImpl extends SubwayStationContactBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.lineIcon to slot 1, which the constructor casts to SubwayLineIcon; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.lineIcon, 1);
    }

    // Bits: 0x1 item, 0x2 full rebind.
    public long dirtyFlags;

    public SubwayStationContactBindingImpl(@Nullable DataBindingComponent component, View view) {
        // The 2 is the slot count: the root plus lineIcon.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private SubwayStationContactBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0, (SubwayLineIcon) bindings[1]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable SubwayStationInfo item) {
        this.mItem = item;
        synchronized (this) {
            // OR-ed in, so a pending full-rebind bit 0x2 is kept; for example, after invalidateAll
            // the flags become 0x3.
            dirtyFlags |= 0x1L;
        }
        // 64 is the binding id this class uses for item, and setVariable checks the same number.
        notifyPropertyChanged(64);
        super.requestRebind();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (64 == variableId) {
            setItem((SubwayStationInfo) variable);
            return true;
        }
        // Any other id is refused with false.
        return false;
    }
}
