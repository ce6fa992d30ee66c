package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_smarter_move_link (belmeto common library layout): it has no variables and keeps no views; the
 * views are found by their binding tags.
 */
public class SmarterMoveLinkBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public SmarterMoveLinkBinding(@Nullable DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    /**
     * What the belmeto common mapper does for this layout: collects the views, clears the layout tag
     * of the root and binds.
     */
    public static SmarterMoveLinkBinding bindView(DataBindingComponent component, View view) {
        mapBindings(component, view, 6, null, sViewsWithIds);
        SmarterMoveLinkBinding binding = new SmarterMoveLinkBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        view.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
