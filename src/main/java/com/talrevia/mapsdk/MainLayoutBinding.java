/*
 * Data-binding class for a layout with three frame containers and no bound variables. It tracks
 * only a dirty flag, and executing the bindings just clears that flag.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

public final class MainLayoutBinding extends ThreeFrameBinding {

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0, both under the instance lock.
     */
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root, FrameLayout leftFrame, FrameLayout centerFrame, FrameLayout rightFrame) {
        super(bindingComponent, root, leftFrame, centerFrame, rightFrame);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, although none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // main_container fills slot 1, adViewContainer slot 2 and menu_container slot 3, and the
        // private constructor passes slots 2, 1, 3 as the first, second and third frames.
        viewsWithIds.put(galtaren.smarterbus.R.id.main_container, 1);
        viewsWithIds.put(galtaren.smarterbus.R.id.adViewContainer, 2);
        viewsWithIds.put(galtaren.smarterbus.R.id.menu_container, 3);
    }

    /** The main_activity binding as the data-binding mapper makes it. */
    public MainLayoutBinding(DataBindingComponent component, View view) {
        // Four slots: the root at index 0 plus the three ids above.
        this(component, view, mapBindings(component, view, 4, null, com.talrevia.mapsdk.MainLayoutBinding.viewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (FrameLayout) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[3]);
        // invalidateAll below replaces this with 1; hasPendingBindings only checks whether the
        // value is nonzero.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the tag on the root layout has been cleared,
        // and invalidateAll then schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }
}
