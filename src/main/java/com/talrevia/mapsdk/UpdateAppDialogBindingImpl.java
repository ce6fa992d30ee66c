/*
 * Keeps the dirty state of the dialog_content_update_app binding, which binds no expressions. The
 * constructor clears the root's tag, attaches this binding to the root and schedules one rebind.
 * After that, executeBindings only resets the flag that hasPendingBindings reads.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_content_update_app: its one slot is the LinearLayout root. It binds no
 * expressions.
 */
public final class UpdateAppDialogBindingImpl extends ViewDataBinding {
    /**
     * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings sets it to 0, always while holding this binding's lock.
     */
    public long dirtyFlags;

    public UpdateAppDialogBindingImpl(@Nullable DataBindingComponent component, View view) {
        // Maps a single slot, the root, with no includes and no id lookups.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private UpdateAppDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first, and then setRootTag attaches this binding to the
        // root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, but stores nothing.
        return true;
    }
}
