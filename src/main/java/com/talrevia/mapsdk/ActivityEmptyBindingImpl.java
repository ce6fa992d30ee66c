/*
 * Binds the activity_empty layout, whose root FrameLayout is its only view slot. The dirty flag
 * records whether a rebind is pending. executeBindings only clears it because there are no
 * expressions to evaluate, and variables and field changes are accepted without effect.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_empty: its one slot is the root FrameLayout, the container the activities
 * fill. It binds no expressions.
 */
public final class ActivityEmptyBindingImpl extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;

    public long dirtyFlags;

    public ActivityEmptyBindingImpl(@Nullable DataBindingComponent component, View view) {
        // mapBindings scans the layout into one slot, and the root lands in bindings[0].
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ActivityEmptyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0);
        // -1 marks everything dirty until invalidateAll below sets the single bit.
        this.dirtyFlags = -1L;
        this.container = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag keeps it from being mapped again, and setRootTag then
        // stores this binding on the view so it can be looked up later.
        this.container.setTag(null);
        setRootTag(view);
        // This schedules a first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only marks the binding clean.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
