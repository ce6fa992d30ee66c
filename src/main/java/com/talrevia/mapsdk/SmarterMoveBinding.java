/*
 * Binding for a layout with five views indexed by id but no variables or observed fields.
 * Executing the binding only clears a dirty flag, and every variable is accepted and ignored.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class SmarterMoveBinding extends SmarterMoveBindingBase {

    @Nullable
    public static final SparseIntArray viewIndexById;

    // views
    static {
        // Maps each view id to its slot in the binding's view array, starting at index 1.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(ViewIds.tvSmarterMoveDescription, 1);
        viewIndexById.put(ViewIds.btnUseSmarterMove, 2);
        viewIndexById.put(ViewIds.tvFinishRouteSearch, 3);
        viewIndexById.put(ViewIds.tvGuideMessageInstall, 4);
        viewIndexById.put(ViewIds.tvGuideSelectMethod, 5);
    }

    public SmarterMoveBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so executing only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag set here keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true reports each variable as handled, although none is stored.
        return true;
    }

    public long dirtyFlags;
}
