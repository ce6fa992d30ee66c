/*
 * Binds a layout with a back button, a done button, a check-all button and a recycler view, and
 * holds no binding variables. The public constructor maps the root's views into a five-slot array.
 * The private constructor casts those slots into the base class fields and marks the binding
 * dirty. The data-binding runtime later calls executeBindings, which only clears the dirty flag.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

public final class BackDoneBinding extends BaseButtonBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: invalidateAll sets 1, executeBindings clears them to 0, and hasPendingBindings
     * reports any non-zero value as pending.
     */
    public long mDirtyFlags;

    static {
        // Slot numbers are the bindings-array indexes the private constructor casts, and slot 0 is
        // left for the root.
        VIEW_IDS.put(galtaren.smarterbus.R.id.backBt, 1);
        VIEW_IDS.put(galtaren.smarterbus.R.id.doneBt, 2);
        VIEW_IDS.put(galtaren.smarterbus.R.id.checkAllBt, 3);
        VIEW_IDS.put(galtaren.smarterbus.R.id.recyclerView, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int varId, @Nullable Object variable) {
        // Every id is reported as handled, and the value is dropped.
        return true;
    }

    public BackDoneBinding(DataBindingComponent bindingComponent, View root, ImageButton backBt, Button checkAllBt, Button doneBt, RecyclerView recyclerView) {
        super(bindingComponent, root, backBt, checkAllBt, doneBt, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The widget4x2_setting_route_fragment binding as the data-binding mapper makes it. */
    public BackDoneBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0, and the four ids in VIEW_IDS at 1 to 4.
        this(component, view, mapBindings(component, view, 5, null, com.talrevia.mapsdk.BackDoneBinding.VIEW_IDS));
    }

    private BackDoneBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the other constructor's order, so doneBt (slot 2) and checkAllBt (slot
        // 3) are read in the opposite order to their slot numbers.
        this(component, view, (ImageButton) bindings[1], (Button) bindings[3], (Button) bindings[2], (RecyclerView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
