/*
 * Binding for main_favorite_header_item that maps only its root and tracks a single dirty flag;
 * its constructor takes the root before the component, unlike the other bindings here.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout main_favorite_header_item, the header row of the favourite list (FavoriteAdapter inflates the layout without data binding): the layout binds no variable, so only the root is mapped.
 */
public final class MainFavoriteHeaderItemBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public MainFavoriteHeaderItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot, the root, with no includes and no id map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainFavoriteHeaderItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, and that pass only clears the flag again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as not set.
        return false;
    }
}
