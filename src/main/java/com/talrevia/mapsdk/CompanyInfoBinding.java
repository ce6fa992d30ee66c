/*
 * Data binding for a layout with a LinearLayout root and two TextViews, the companyName and
 * companyTel ids. It declares no bindable variables, so invalidateAll only marks the binding dirty
 * and requests a rebind, and executeBindings just clears that mark.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

public final class CompanyInfoBinding extends TextPairBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; read and written only under the lock on this.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id as handled without storing a value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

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

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }

    static {
        viewIdIndexMap.put(galtaren.smarterbus.R.id.companyName, 1);
        viewIdIndexMap.put(galtaren.smarterbus.R.id.companyTel, 2);
    }

    /** The detail_route_dialog_company binding as the data-binding mapper makes it. */
    public CompanyInfoBinding(DataBindingComponent component, View view) {
        // Three slots: the root layout and the two text views.
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.CompanyInfoBinding.viewIdIndexMap));
    }

    private CompanyInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
