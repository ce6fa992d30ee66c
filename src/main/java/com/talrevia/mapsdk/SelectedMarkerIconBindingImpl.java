/*
 * Concrete binding for the selected-marker layout, which maps two slots and evaluates no
 * expressions. The constructor clears the tags on both mapped views, registers the binding on the
 * root and calls invalidateAll. That sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings only resets the flag to 0.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_selected_marker_icon_bg. It binds no expressions: slot 0 is the root and
 * slot 1 the ImageView, found by its binding tag.
 */
public final class SelectedMarkerIconBindingImpl extends SelectedMarkerIconBinding {
    /**
     * Non-zero means a rebind is pending; all access is inside synchronized(this).
     */
    public long dirtyFlags;

    public SelectedMarkerIconBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Two slots: 0 for the root and 1 for the icon, with no included layouts and no lookups by
        // id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private SelectedMarkerIconBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        imageView.setTag(null);
        setRootTag(root);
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
        return true;
    }
}
