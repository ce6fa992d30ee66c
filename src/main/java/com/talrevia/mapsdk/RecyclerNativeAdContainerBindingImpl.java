/*
 * Binding whose single slot is the FrameLayout root, which is handed to FrameLayoutBinding as its
 * frameLayout. With no expressions, executeBindings only resets the dirty flag and setVariable
 * accepts no variable.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout recycler_native_ad_container: one slot, the FrameLayout root, which is also
 * the frameLayout the result list adds its native ad view to. It binds no expressions.
 */
public final class RecyclerNativeAdContainerBindingImpl extends FrameLayoutBinding {
    public long dirtyFlags;

    public RecyclerNativeAdContainerBindingImpl(@Nullable DataBindingComponent component, View view) {
        // One slot and no id table: the root itself is the only bound view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private RecyclerNativeAdContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // The layout tag used to find the slot is cleared once it has been mapped.
        this.frameLayout.setTag(null);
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
        // Returning false reports every variable id as unknown, so setting one has no effect.
        return false;
    }
}
