/*
 * Ties the four tagged views of alarm_button to the base fields and keeps one dirty flag:
 * invalidateAll sets it and executeBindings clears it without binding anything else.
 * hasPendingBindings reports whether a rebind is still owed.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout alarm_button. It binds no expressions: slot 0 is the root, slot 1 the icon,
 * slot 2 the frame and slot 3 the text, found by their binding tags.
 */
public final class AlarmButtonBindingImpl extends AlarmButtonBinding {
    public long dirtyFlags;

    public AlarmButtonBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private AlarmButtonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor takes icon, text and then frame, so slot 3 is passed before slot 2
        // here.
        super(component, root, (ImageView) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clearing the binding tags after the views are found frees each view's tag for other use.
        alarmIcon.setTag(null);
        remainingLayout.setTag(null);
        remainingText.setTag(null);
        // Registers this binding on the root so it can be looked up from the view, then marks it
        // dirty to request the first rebind.
        setRootTag(root);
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
