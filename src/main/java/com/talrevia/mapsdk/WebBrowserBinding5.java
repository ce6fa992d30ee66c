/*
 * Binds a layout whose root is a ConstraintLayout holding one DSWebBrowser, with no bound
 * variables. The two-argument constructor collects the views with mapBindings, clears the root's
 * tag, tags the root view and requests an initial rebind. Because nothing is bound,
 * executeBindings only resets the dirty flags.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.web.DSWebBrowser;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebBrowserBinding5 extends WebBrowserBinding4 {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 1 in the mapBindings array is reserved for the webBrowser view, and index 0 holds
        // the root.
        sparseIntArray.put(galtaren.smarterbus.R.id.webBrowser, 1);
    }

    public WebBrowserBinding5(DataBindingComponent dataBindingComponent, View view, DSWebBrowser webView) {
        super(dataBindingComponent, view, webView);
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
            // Any non-zero value marks a rebind as pending, which hasPendingBindings reports until
            // executeBindings clears it.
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
        // Reports any variable id as handled without storing it.
        return true;
    }

    /** The timetable_fragment binding as the data-binding mapper makes it. */
    public WebBrowserBinding5(DataBindingComponent component, View view) {
        // The 2 sizes the bindings array for the root plus the web view.
        this(component, view, mapBindings(component, view, 2, null, com.talrevia.mapsdk.WebBrowserBinding5.viewsWithIds));
    }

    private WebBrowserBinding5(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (DSWebBrowser) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
