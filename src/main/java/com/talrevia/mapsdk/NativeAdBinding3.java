/*
 * Data binding for a native ad layout that holds no variables and binds nothing; executeBindings
 * only clears the dirty flags. A static id table maps seven ad view ids to binding slots. bindView
 * uses that table to build a binding from an inflated view.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.R;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class NativeAdBinding3 extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. bindView sets it to -1, and invalidateAll then
     * narrows it to 1.
     */
    public long mDirtyFlags;

    public NativeAdBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, and true is returned.
        return true;
    }

    static {
        // Slots 1 to 7 follow the root's slot 0, which gives the 8 slots that bindView requests.
        sViewsWithIds.put(R.id.adChoice, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.headline_layout, 3);
        sViewsWithIds.put(R.id.headline, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.callToAction, 6);
        sViewsWithIds.put(R.id.mediaView, 7);
    }

    /**
     * What the belmeto-ads mapper does for item_native_ad: collects the views, clears the layout
     * tag of the root and binds (the mapper cannot reach the protected ViewDataBinding helpers).
     */
    public static NativeAdBinding3 bindView(DataBindingComponent component, View view) {
        // The returned view array is not kept, because this binding has no view fields.
        mapBindings(component, view, 8, null, sViewsWithIds);
        NativeAdBinding3 binding = new NativeAdBinding3(component, view, 0);
        binding.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores the binding on it.
        view.setTag(null);
        binding.setRootTag(view);
        // Requests the first rebind, which only clears the flags.
        binding.invalidateAll();
        return binding;
    }
}
