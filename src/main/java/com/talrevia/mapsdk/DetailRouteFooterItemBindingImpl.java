/*
 * Holds the footer row with no variables and no observed fields. A rebind only resets the dirty
 * flag, and setVariable reports success whatever it is given.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout detail_route_footer_item: slot 0 the LinearLayout root, slot 1 the footer text. It
 * binds no expressions.
 */
public final class DetailRouteFooterItemBindingImpl extends DetailRouteFooterItemBinding {
    public long dirtyFlags;

    public DetailRouteFooterItemBindingImpl(@Nullable DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree into two slots: the root and the tagged footer text.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private DetailRouteFooterItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0, (android.widget.TextView) bindings[1]);
        // The dirty flags start all set; invalidateAll then narrows them to 1 and schedules the
        // first, empty rebind.
        this.dirtyFlags = -1L;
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
        // The base is given zero local fields, so no field change ever reaches this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
