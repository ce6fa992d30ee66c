package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import galtaren.smarterbus.ui.view.DualFontSizeTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BusStopItemBindingImpl extends BusStopItemBinding2 {
    /**
     * Maps each child view id to its slot in the bindings array, 1 to 10. Slot 0 is the root and
     * is not listed.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Nonzero means a rebind is pending. Reads and writes are guarded by this binding's monitor.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(galtaren.smarterbus.R.id.topLine, 1);
        VIEW_IDS.put(galtaren.smarterbus.R.id.bottomLine, 2);
        VIEW_IDS.put(galtaren.smarterbus.R.id.arrowIv, 3);
        VIEW_IDS.put(galtaren.smarterbus.R.id.turnStopIv, 4);
        VIEW_IDS.put(galtaren.smarterbus.R.id.topBusIconIv, 5);
        VIEW_IDS.put(galtaren.smarterbus.R.id.topBusPlateNoTv, 6);
        VIEW_IDS.put(galtaren.smarterbus.R.id.centerBusIconIv, 7);
        VIEW_IDS.put(galtaren.smarterbus.R.id.centerBusPlateNoTv, 8);
        VIEW_IDS.put(galtaren.smarterbus.R.id.bottomBusIconIv, 9);
        VIEW_IDS.put(galtaren.smarterbus.R.id.bottomBusPlateNoTv, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and asks the framework to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable id as set by returning true, but the value is not stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public BusStopItemBindingImpl(DataBindingComponent dataBindingComponent, View root, ImageView arrowIv, ImageView bottomBusIconIv, DualFontSizeTextView bottomBusPlateNoTv, View bottomLine, ImageView centerBusIconIv, DualFontSizeTextView centerBusPlateNoTv, ImageView topBusIconIv, DualFontSizeTextView topBusPlateNoTv, View topLine, ImageView turnStopIv) {
        super(dataBindingComponent, root, arrowIv, bottomBusIconIv, bottomBusPlateNoTv, bottomLine, centerBusIconIv, centerBusPlateNoTv, topBusIconIv, topBusPlateNoTv, topLine, turnStopIv);
    }

    /** The detail_route_bus_line_item binding as the data-binding mapper makes it. */
    public BusStopItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, null, com.talrevia.mapsdk.BusStopItemBindingImpl.VIEW_IDS));
    }

    private BusStopItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Eleven slots, 0 to 10, one of the larger item layouts. Slots 1 and 2 are cast only to
        // View, so any view type is accepted there. The ImageViews and DualFontSizeTextViews
        // need exact types.
        // Ten views are passed in an interleaved order (3, 9, 10, 2, 7, 8, 5, 6, 1, 4).
        // Reordering them without reordering the constructor's parameters would hand same-typed
        // views to the wrong fields without any error.
        this(component, view, (ImageView) bindings[3], (ImageView) bindings[9], (DualFontSizeTextView) bindings[10], (View) bindings[2], (ImageView) bindings[7], (DualFontSizeTextView) bindings[8], (ImageView) bindings[5], (DualFontSizeTextView) bindings[6], (View) bindings[1], (ImageView) bindings[4]);
        // Set before invalidateAll, which replaces it with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after slot 0's tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }
}
