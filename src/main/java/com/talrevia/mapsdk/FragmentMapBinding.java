/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding two FrameLayouts. The
 * view-id table tells mapBindings which array slot each view lands in, and the root fills slot 0.
 * No variables are bound: setVariable stores nothing and onFieldChange never reports a change.
 * executeBindings only clears the pending flag, which invalidateAll sets before it requests a
 * rebind.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentMapBinding extends BaseFragmentMapBinding {
    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

    static {
        VIEW_ID_INDICES.put( galtaren.smarterbus.R.id.fragmentContainer, 1 );
        VIEW_ID_INDICES.put( galtaren.smarterbus.R.id.adViewContainer, 2 );
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0, both under the instance lock.
     */
    public long pendingBindingFlags;

    public FragmentMapBinding(DataBindingComponent bindingComponent, View root, FrameLayout adViewContainer, FrameLayout contentContainer)
    {
        super( bindingComponent, root, adViewContainer, contentContainer );
    }

    @Override
    public final void executeBindings()
    {
        synchronized( this )
        {
            this.pendingBindingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized( this )
        {
            if ( this.pendingBindingFlags != 0L )
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized( this )
        {
            this.pendingBindingFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean valuesChanged = true;
        return valuesChanged;
    }

    /** The recommended_place_activity binding as the data-binding mapper makes it. */
    public FragmentMapBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for three slots: one for the root and one for each id in
        // VIEW_ID_INDICES.
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.FragmentMapBinding.VIEW_ID_INDICES));
    }

    private FragmentMapBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        this.pendingBindingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 with 1 and requests the first rebind.
        invalidateAll();
    }
}
