/*
 * Binds a toolbar layout made of a root ConstraintLayout, a back ImageView and a title TextView.
 * It has no data variables: setVariable ignores its input and executeBindings only clears the
 * dirty flags. The public two-argument constructor maps the views, then passes them through the
 * other constructors to the superclass.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding extends ImageTextBinding2 {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(galtaren.smarterbus.R.id.toolbarBackIv, 1);
        viewIdMap.put(galtaren.smarterbus.R.id.toolbarTitleTv, 2);
    }

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /** The common_toolbar binding as the data-binding mapper makes it. */
    public ToolbarBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for three slots, matching the root plus the two ids in viewIdMap.
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.ToolbarBinding.viewIdMap));
    }

    private ToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // invalidateAll replaces this -1 with 1, so hasPendingBindings reports true until the
        // first executeBindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding after its layout tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }
}
