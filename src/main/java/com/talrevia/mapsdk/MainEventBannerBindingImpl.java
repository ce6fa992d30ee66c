/*
 * Data binding of the main_event_banner layout. It binds no expressions, so its bookkeeping only
 * tracks whether a rebind is pending. The view pager and the indicator layout are found by their
 * binding tags.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import galtaren.smarterbus.ui.view.WrapContentHeightViewPager;

/**
 * Binding of layout main_event_banner. It binds no expressions; the views are found by their
 * binding tags (slots 1 and 2), so the id map is empty.
 */
public final class MainEventBannerBindingImpl extends MainEventBannerBinding {
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags;

    public MainEventBannerBindingImpl(DataBindingComponent component, View root, WrapContentHeightViewPager bannerPager,
            LinearLayout indicatorLayout) {
        super(component, root, bannerPager, indicatorLayout);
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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

    /** The main_event_banner binding as the data-binding mapper makes it. */
    public MainEventBannerBindingImpl(DataBindingComponent component, View view) {
        // Three slots: 0 the root LinearLayout, 1 the banner pager and 2 the indicator layout.
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.MainEventBannerBindingImpl.VIEW_ID_MAP));
    }

    private MainEventBannerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (WrapContentHeightViewPager) bindings[1], (LinearLayout) bindings[2]);
        // Marks every binding dirty until invalidateAll sets the single flag.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }
}
