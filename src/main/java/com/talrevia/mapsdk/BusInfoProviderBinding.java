/*
 * Binding for a layout with no bindable variables, whose only id-mapped view is busInfoProviderTv
 * at index 1. One dirty-flag word tracks whether a rebind is pending, and executing bindings just
 * clears it.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class BusInfoProviderBinding extends BindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(galtaren.smarterbus.R.id.busInfoProviderTv, 1);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated, so after invalidateAll a rebind only turns hasPendingBindings
            // back to false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, and stores neither.
        return true;
    }

    public BusInfoProviderBinding(DataBindingComponent component, View view, TextView textView) {
        super(component, view, textView);
    }
}
