/*
 * Data-binding class for the timetable layout, holding the back button, tab layout, view pager and
 * ad container views, with no bound variables or expressions. The mapping constructor locates the
 * views by id and marks the binding dirty. executeBindings only clears the dirty flags,
 * hasPendingBindings reports whether they are nonzero, and onFieldChange always reports no change.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.TimetableViewPager;
import android.widget.LinearLayout;

public final class TimetableActivityBinding extends TimetableFragmentBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root layout,
     * so these ids take slots 1 to 5; the header in slot 1 is mapped but not kept in a field.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.viewPager, 4);
        VIEW_IDS.put(R.id.adViewContainer, 5);
    }

    /**
     * Nonzero means a rebind is pending: construction sets it to -1, invalidateAll to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    public TimetableActivityBinding(DataBindingComponent bindingComponent, View root, FrameLayout adViewContainer, ImageButton back, TabLayout tabLayout, TimetableViewPager viewPager) {
        super(bindingComponent, root, adViewContainer, back, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /** The timetable_activity binding as the data-binding mapper makes it. */
    public TimetableActivityBinding(DataBindingComponent component, View view) {
        // The 6 is the array size, one root slot plus the five ids in VIEW_IDS.
        this(component, view, mapBindings(component, view, 6, null, com.talrevia.mapsdk.TimetableActivityBinding.VIEW_IDS));
    }

    private TimetableActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (FrameLayout) bindings[5], (ImageButton) bindings[2], (TabLayout) bindings[3], (TimetableViewPager) bindings[4]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag lets this binding be found from its root view, and invalidateAll then
        // requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }
}
