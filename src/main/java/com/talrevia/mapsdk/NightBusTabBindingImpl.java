/*
 * Binding of a night bus tab with a title and an icon and no bound expressions. executeBindings
 * only clears the dirty flag, so the views keep whatever text and image code sets on them
 * directly.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_night_bus_tab: slot 0 the root, slot 1 the title, slot 2 the icon. It binds
 * no expressions.
 */
public final class NightBusTabBindingImpl extends TextAndImageBinding {
    public long dirtyFlags;

    public NightBusTabBindingImpl(@Nullable DataBindingComponent component, View view) {
        // Maps three slots (root, title, icon) with no id table, so only tagged views are found.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private NightBusTabBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.widget.ImageView) bindings[2]);
        // Starting at -1 marks everything dirty until invalidateAll below sets it to 1 and
        // requests the first bind, which does nothing else.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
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
