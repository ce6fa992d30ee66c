/*
 * Maps the two tagged views of main_favorite_edit_item and keeps only a dirty flag; with no
 * expressions, a binding pass just clears that flag.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout main_favorite_edit_item: slot 0 the RelativeLayout root, slot 1 the button. It binds
 * no expressions.
 */
public final class MainFavoriteEditItemBindingImpl extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button editButton;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0,
     * and only then does hasPendingBindings turn false.
     */
    public long dirtyFlags;

    public MainFavoriteEditItemBindingImpl(@Nullable DataBindingComponent component, View view) {
        // Two slots, no includes and no id map, so both views are found through their binding
        // tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private MainFavoriteEditItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0);
        this.dirtyFlags = -1L;
        this.editButton = (android.widget.Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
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
        return true;
    }
}
