/*
 * Binds the shelter_activity views, which have no layout variables, so binding work reduces to one
 * dirty-flag word read and written under the instance lock. The public two-argument constructor
 * has mapBindings collect six slots and passes four of them to the base class. The private
 * constructor then marks everything dirty, clears the root's tag, tags the root and schedules a
 * rebind. executeBindings only resets the flags.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.web.DSWebBrowser;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * shelter_activity binding (was vm4). The layout has no variables; binding only clears the dirty
 * flag.
 */
public final class ShelterActivityBindingImpl extends ShelterActivityBinding {

    /** No view of the layout is looked up by id (was e0). */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty flags (was d0). */
    public long dirtyFlags;

    public ShelterActivityBindingImpl(DataBindingComponent dataBindingComponent, View root, FrameLayout adContainer,
                                      ImageView closeButton, View divider, DSWebBrowser webBrowser) {
        super(dataBindingComponent, root, adContainer, closeButton, divider, webBrowser);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    /** The shelter_activity binding as the data-binding mapper makes it. */
    public ShelterActivityBindingImpl(DataBindingComponent component, View view) {
        // Slot 0 is the ConstraintLayout root; slots 2 to 5 are the close button, divider, browser
        // and ad container.
        this(component, view, mapBindings(component, view, 6, null, com.talrevia.mapsdk.ShelterActivityBindingImpl.sViewsWithIds));
    }

    private ShelterActivityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (FrameLayout) bindings[5], (ImageView) bindings[2], (View) bindings[3], (DSWebBrowser) bindings[4]);
        // Setting -1L turns on every bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
