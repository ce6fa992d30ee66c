package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_ad_skip_to_smarter_move (belmeto common library layout): it has no variables and keeps no views; the
 * views are found by their binding tags.
 */
public class AdSkipToSmarterMoveBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public AdSkipToSmarterMoveBinding(@Nullable DataBindingComponent component, View root, int localFieldCount) {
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
    public static AdSkipToSmarterMoveBinding bindView(DataBindingComponent component, View view) {
        mapBindings(component, view, 6, null, sViewsWithIds);
        AdSkipToSmarterMoveBinding binding = new AdSkipToSmarterMoveBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        view.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
