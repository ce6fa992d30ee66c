/*
 * Concrete data binding for a layout with an icon ImageView and a message TextView. It binds no
 * variables and observes no fields, so it only tracks dirty flags: invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports any nonzero flag, and executeBindings clears the
 * flags without touching the views. The mapper constructor fills the views, then invalidates.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

public final class IconMessageBinding extends ImageTextBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Maps view ids to the slots that mapBindings fills: iconIv goes to slot 1 and messageTv
        // to slot 2, while slot 0 is the root layout.
        sViewIds = new SparseIntArray();
        sViewIds.put(galtaren.smarterbus.R.id.iconIv, 1);
        sViewIds.put(galtaren.smarterbus.R.id.messageTv, 2);
    }

    public IconMessageBinding(DataBindingComponent bindingComponent, View root, ImageView iconIv,
            TextView messageTv) {
        super(bindingComponent, root, iconIv, messageTv);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and value without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    /** The ride_alarm_arrival_message_layout binding as the data-binding mapper makes it. */
    public IconMessageBinding(DataBindingComponent component, View view) {
        // 3 is the slot count (the root plus two views), and null means there are no included
        // layouts.
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.IconMessageBinding.sViewIds));
    }

    private IconMessageBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // All flags are set here, then invalidateAll replaces them with 0x1 and requests the first
        // rebind. Before that, the root's layout tag is cleared.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(view);
        invalidateAll();
    }
}
