package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class CompanyInfoBinding extends TextPairBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Accepts every variable id and reports it as handled, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object value) {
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
            // Marks one pending binding; hasPendingBindings stays true until executeBindings
            // clears the flag.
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

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root, TextView v1, TextView v2) {
        super(bindingComponent, root, v1, v2);
    }

    static {
        viewIdIndexMap.put(galtaren.smarterbus.R.id.companyName, 1);
        viewIdIndexMap.put(galtaren.smarterbus.R.id.companyTel, 2);
    }
}
