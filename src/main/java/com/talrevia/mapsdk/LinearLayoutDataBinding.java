/*
 * Data binding for a layout with a LinearLayout root and no variables. executeBindings only clears
 * the dirty flags, setVariable reports every id as handled, and field changes are ignored. The
 * mapper path maps the root view, removes its layout tag, records the root and invalidates, so a
 * rebind is pending right after construction.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LinearLayoutDataBinding extends RootLinearLayoutBinding {
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views; clearing the flags is all a rebind does.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because there are no variables to track separately.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id, so callers cannot tell that nothing is stored.
        return true;
    }

    public LinearLayoutDataBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout rootLayout) {
        super(dataBindingComponent, view, rootLayout);
    }

    /** The menu_divider binding as the data-binding mapper makes it. */
    public LinearLayoutDataBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for 1 slot with no include or id tables; slot 0 holds the root
        // LinearLayout.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private LinearLayoutDataBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (LinearLayout) bindings[0]);
        // All bits are set first; invalidateAll then narrows them to 1 and requests the rebind.
        this.mDirtyFlags = -1L;
        // Removes the tag the layout file put on the root once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
