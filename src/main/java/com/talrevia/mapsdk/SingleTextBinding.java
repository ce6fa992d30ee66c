/*
 * Binding for a layout with one TextView and no variables. executeBindings only clears the dirty
 * flag, so this binding never writes anything to the view. The flag only tracks whether a pass is
 * pending.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding extends TextViewBinding {
    public long dirtyFlags;

    public SingleTextBinding(DataBindingComponent dataBindingComponent, View root, TextView textView) {
        super(dataBindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 makes hasPendingBindings report true until the requested pass runs
            // executeBindings and clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }
}
