/*
 * A concrete binding for a layout with four LinearLayouts and no binding variables. VIEW_ID_MAP
 * tells mapBindings which array slot each view id fills. The private constructor hands those views
 * to FourContainerBinding. pendingFlags is the only dirty state, and executeBindings just clears
 * it because there is nothing to write to the views.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class RegionSettingsBinding extends FourContainerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Read and written only inside synchronized(this), which the binding methods below rely on.
     */
    public long pendingFlags;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(galtaren.smarterbus.R.id.regionSettingsLayout, 1);
        viewIdMap.put(galtaren.smarterbus.R.id.editHomeLayout, 2);
        viewIdMap.put(galtaren.smarterbus.R.id.commuteAlarmLayout, 3);
        viewIdMap.put(galtaren.smarterbus.R.id.settingLayout, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Only clears the dirty flag, because no expressions are bound to these views.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, which schedules executeBindings to
            // clear the flag again.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    public RegionSettingsBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout) {
        super(dataBindingComponent, view, firstLayout, secondLayout, thirdLayout, fourthLayout);
    }

    /** The menu_top_layout binding as the data-binding mapper makes it. */
    public RegionSettingsBinding(DataBindingComponent component, View view) {
        // The 5 is the array size: the root plus the four mapped views.
        this(component, view, mapBindings(component, view, 5, null, com.talrevia.mapsdk.RegionSettingsBinding.VIEW_ID_MAP));
    }

    private RegionSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 3, 2, 1 and 4 are passed in that order: commuteAlarmLayout, editHomeLayout,
        // regionSettingsLayout, settingLayout. Argument order therefore does not follow slot
        // numbers.
        this(component, view, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[4]);
        // The -1 is overwritten to 1 by invalidateAll below. Before that, the root view's tag is
        // cleared.
        this.pendingFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }
}
