/*
 * Binds the subway_lines_item layout, whose only view is the root TextView exposed as lineText.
 * The layout has no variables, so setVariable accepts any id and executeBindings only clears the
 * dirty flags.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout subway_lines_item: its one slot is the root TextView. It binds no expressions.
 */
public final class SubwayLinesItemBindingImpl extends SubwayLinesItemBinding {
    public long dirtyFlags;

    public SubwayLinesItemBindingImpl(@Nullable DataBindingComponent component, View view) {
        // mapBindings scans the tree for one slot with no include or id tables, so slot 0 is the
        // root TextView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SubwayLinesItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0, (android.widget.TextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.lineText.setTag(null);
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
            // Any nonzero value makes hasPendingBindings() true until executeBindings() resets it
            // to 0.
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
        return true;
    }
}
