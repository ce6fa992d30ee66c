/*
 * Row binding with an image button and a label and no bound expressions. The constructor maps the
 * three slots and passes the button and label to the TitleBarBinding base; executeBindings only
 * clears the dirty flag.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout common_radio_list_row: slot 0 the LinearLayout root, slot 1 the ImageButton, slot 2
 * the TextView. It binds no expressions.
 */
public final class RadioListRowBindingImpl extends TitleBarBinding {
    public long dirtyFlags;

    public RadioListRowBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private RadioListRowBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // This base takes the root view first and the component last, unlike the other bindings
        // here. Slot 1 must be an ImageButton and slot 2 a TextView, or the casts throw.
        super(view, (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[2], component);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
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
}
