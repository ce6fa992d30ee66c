/*
 * Data-binding class for a layout with a root LinearLayout and two banner ImageViews. It binds no
 * variables. The public two-argument constructor has mapBindings fill a three-slot array. The
 * private constructor casts slots 1 and 2 to the banners, clears the root's tag, sets the root tag
 * and calls invalidateAll. The dirty mask then stays at 1 until executeBindings zeroes it, which
 * is all a binding pass does.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import galtaren.smarterbus.R;
import android.widget.LinearLayout;

public final class BannerLayoutBinding extends ImageBinding {
    /**
     * Nonzero means a binding pass is pending, and executeBindings is the only method here that
     * sets it back to 0.
     */
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray bannerViewIds = new SparseIntArray();

    static {
        // The values are slot indices into the array that mapBindings fills; slot 0 is left for
        // the root LinearLayout.
        bannerViewIds.put(R.id.leftBanner, 1);
        bannerViewIds.put(R.id.rightBanner, 2);
    }

    public BannerLayoutBinding(DataBindingComponent bindings, View view, ImageView leftBanner, ImageView rightBanner) {
        super(bindings, view, leftBanner, rightBanner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /** The include_eventbanner_row binding as the data-binding mapper makes it. */
    public BannerLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.BannerLayoutBinding.bannerViewIds));
    }

    private BannerLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
