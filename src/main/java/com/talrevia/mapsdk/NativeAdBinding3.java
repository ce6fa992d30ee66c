package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class NativeAdBinding3 extends DataBindingBase3 {

    /**
     * Maps view ids to the binding slots 1 through 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public NativeAdBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // This layout has no variables, so a bind pass only clears the flags.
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
            // Setting 1 keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(NativeAdIds.adChoice, 1);
        sViewsWithIds.put(NativeAdIds.icon, 2);
        sViewsWithIds.put(NativeAdIds.headline_layout, 3);
        sViewsWithIds.put(NativeAdIds.headline, 4);
        sViewsWithIds.put(NativeAdIds.body, 5);
        sViewsWithIds.put(NativeAdIds.callToAction, 6);
        sViewsWithIds.put(NativeAdIds.mediaView, 7);
    }
}
