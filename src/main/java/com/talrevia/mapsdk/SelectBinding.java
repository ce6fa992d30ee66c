/*
 * Data binding for a title bar with a select button and minute text, extending TitleBarBinding. A
 * static map assigns the two view ids to slots 1 and 2. A dirtyFlags mask, guarded by the instance
 * lock, tracks pending work: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SelectBinding extends TitleBarBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(galtaren.smarterbus.R.id.selectIv, 1);
        viewIdMap.put(galtaren.smarterbus.R.id.minuteTv, 2);
    }

     @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, so a caller never sees a variable rejected.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * dirtyFlags starts at Java's default of 0 here, so nothing is pending until invalidateAll
     * runs.
     */
    public SelectBinding(View root, ImageButton selectIv, TextView minuteTv, DataBindingComponent bindingComponent) {
        super(root, selectIv, minuteTv, bindingComponent);
    }
}
