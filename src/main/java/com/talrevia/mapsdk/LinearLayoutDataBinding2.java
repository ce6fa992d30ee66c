/*
 * Binding for a layout with a LinearLayout root and no variables or observed fields, so it only
 * tracks a dirty flag under the instance lock. invalidateAll sets the flag and requests a rebind,
 * executeBindings just clears it, and hasPendingBindings reports whether it is set.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LinearLayoutDataBinding2 extends LayoutBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any variable as handled, though none is stored.
        return true;
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
        return false;
    }

    public LinearLayoutDataBinding2(final DataBindingComponent bindingComponent, final View root, final LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);

    }

    /** The setting_dialog_container binding as the data-binding mapper makes it. */
    public LinearLayoutDataBinding2(DataBindingComponent component, View view) {
        // mapBindings gets one binding slot, and slot 0 holds the root LinearLayout.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private LinearLayoutDataBinding2(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
