/*
 * Finds three tagged views of view_bike_brand but exposes only the root frame as a field. The
 * dirty flag goes to 1 in invalidateAll and back to 0 in executeBindings, which binds nothing.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_bike_brand: slot 0 the FrameLayout root, kept; slots 1 (TextView) and 2
 * (ImageView) are found but not kept. It binds no expressions.
 */
public final class BikeBrandBindingImpl extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public long dirtyFlags;

    public BikeBrandBindingImpl(@Nullable DataBindingComponent component, View view) {
        // 3 is the number of tagged views to collect; no include or id maps are passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private BikeBrandBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local field slots, so no observable field is registered for onFieldChange to
        // report.
        super((Object) component, view, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag so the tag is free once mapping is done.
        this.rootLayout.setTag(null);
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
        // Returns false, so no observed field can ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
