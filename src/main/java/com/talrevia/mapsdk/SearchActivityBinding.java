package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.data.Data;
import com.google.android.material.appbar.AppBarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete data binding for a layout with twelve id-mapped views and no bound expressions. The
 * public two-argument constructor uses sViewsWithIds to map the inflated tree into a 13-slot
 * array. It then picks typed views out of that array by index and passes them to the base class.
 * mDirtyFlags records whether a rebind is pending, and executeBindings clears it.
 */
public final class SearchActivityBinding extends SearchBindingBase {
    /**
     * Bits marking pending work: -1 during construction, 2 after invalidateAll and 0 once bindings
     * run. It is read and written only while holding this object's monitor.
     */
    public long mDirtyFlags;
    // Fields
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only marks the state clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is nonzero, so hasPendingBindings reports true until executeBindings
            // next runs.
            this.mDirtyFlags = 2;
        }
        // requestRebind asks the ViewDataBinding machinery to schedule executeBindings rather than
        // running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set during construction.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object data) {
        // Only variable id 16 is accepted. Any other id returns false, which tells the caller this
        // binding has no such variable.
        if (16 == variableId) {
            // The value is only type-checked; nothing is bound from it.
            Data boundData = (Data) data;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root,
                         ImageButton backIv, Button busStopTabBt,
                         ImageButton deleteKeywordIv, FrameLayout nativeAdContainer,
                         Button routeTabBt, EditText searchEdit,
                         TextView searchPlaceTv, RecyclerView searchRv, LinearLayout searchSectionLayout,
                         View tooltipAnchorView) {
        // Only forwards the views; the dirty-flag setup happens in the private constructor.
        super(bindingComponent, root, backIv, busStopTabBt, deleteKeywordIv, nativeAdContainer, routeTabBt,
                searchEdit, searchPlaceTv, searchRv, searchSectionLayout, tooltipAnchorView);
    }

    static {
        // Slot numbers must match the indices the private constructor reads. For example, searchRv
        // is stored in slot 12 and read back as bindings[12] as a RecyclerView.
        sViewsWithIds.put(galtaren.smarterbus.R.id.searchSectionLayout, 1);
        sViewsWithIds.put(galtaren.smarterbus.R.id.backIv, 2);
        sViewsWithIds.put(galtaren.smarterbus.R.id.searchEdit, 3);
        sViewsWithIds.put(galtaren.smarterbus.R.id.deleteKeywordIv, 4);
        sViewsWithIds.put(galtaren.smarterbus.R.id.searchPlaceTv, 5);
        sViewsWithIds.put(galtaren.smarterbus.R.id.tabLayout, 6);
        sViewsWithIds.put(galtaren.smarterbus.R.id.routeTabBt, 7);
        sViewsWithIds.put(galtaren.smarterbus.R.id.busStopTabBt, 8);
        sViewsWithIds.put(galtaren.smarterbus.R.id.tooltipAnchorView, 9);
        sViewsWithIds.put(galtaren.smarterbus.R.id.appBarLayout, 10);
        sViewsWithIds.put(galtaren.smarterbus.R.id.nativeAdContainer, 11);
        sViewsWithIds.put(galtaren.smarterbus.R.id.searchRv, 12);
    }

    /** The search_fragment binding as the data-binding mapper makes it. */
    public SearchActivityBinding(DataBindingComponent component, View view) {
        // Thirteen slots hold the root at 0 plus the twelve ids above, numbered 1 to 12. The null
        // argument means the layout has no included layouts.
        this(component, view, mapBindings(component, view, 13, null, com.talrevia.mapsdk.SearchActivityBinding.sViewsWithIds));
    }

    private SearchActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageButton) bindings[2], (Button) bindings[8], (ImageButton) bindings[4], (FrameLayout) bindings[11], (Button) bindings[7], (EditText) bindings[3], (TextView) bindings[5], (RecyclerView) bindings[12], (LinearLayout) bindings[6], (View) bindings[9]);
        // Marks every bit dirty. invalidateAll below then replaces the value with 2 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(view);
        invalidateAll();
    }
}
