/*
 * Binds the footer layout, which has no expressions. The constructor locates the root and the
 * footer text, clears the root's tag and schedules one pass. That pass only clears the dirty flag.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout detail_stop_footer_item: slot 0 the LinearLayout root, slot 1 the footer text. It
 * binds no expressions.
 */
public final class DetailStopFooterItemBindingImpl extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;

    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; hasPendingBindings reports it.
     */
    public long dirtyFlags;

    public DetailStopFooterItemBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private DetailStopFooterItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never reached for this binding.
        super((Object) component, view, 0);
        this.dirtyFlags = -1L;
        this.footerText = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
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
        // Returns true for any id while storing nothing.
        return true;
    }
}
