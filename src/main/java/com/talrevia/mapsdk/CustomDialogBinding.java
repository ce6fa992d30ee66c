package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import galtaren.smarterbus.R;
import android.widget.RelativeLayout;

/**
 * A dialog binding with no variables, so there is never anything to bind.
 */
public final class CustomDialogBinding extends ButtonPairBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        // Maps the dialog view ids to binding slots 1 to 6, with slot 0 left for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.custom_dialog_title, 1);
        viewIds.put(R.id.custom_dialog_title_txt, 2);
        viewIds.put(R.id.adViewContainer, 3);
        viewIds.put(R.id.custom_dialog_btn_parent, 4);
        viewIds.put(R.id.custom_dialog_btn_negative, 5);
        viewIds.put(R.id.custom_dialog_btn_positive, 6);
    }

    public CustomDialogBinding(DataBindingComponent bindings, View root, FrameLayout adViewContainer,
                               Button negativeButton, Button positiveButton) {
        super(bindings, root, adViewContainer, negativeButton, positiveButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, because no view here depends on a variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the bit only so hasPendingBindings reports true until the next executeBindings.
            dirtyFlags = 1;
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

    /** The ad_pop_dialog binding as the data-binding mapper makes it. */
    public CustomDialogBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, com.talrevia.mapsdk.CustomDialogBinding.viewIds));
    }

    private CustomDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Seven slots, indices 0 to 6, and 6 is the highest read below. mapBindings takes its
        // last argument as the set of views to find by id rather than by a binding tag. Slot 0
        // is the RelativeLayout root.
        // Each slot index is fixed by the layout's views. Changing an element type in the XML at
        // any of these slots appears here as a ClassCastException at runtime, not at compile
        // time.
        this(component, view, (FrameLayout) bindings[3], (Button) bindings[5], (Button) bindings[6]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just above through slot 0. It must be cleared before
        // the binding is stored on the root and invalidated.
        setRootTag(view);
        invalidateAll();
    }
}
