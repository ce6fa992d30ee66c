package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.web.DSWebBrowser;

/**
 * shelter_activity binding (was vm4). The layout has no variables; binding only clears the dirty
 * flag.
 */
public final class ShelterActivityBindingImpl extends ShelterActivityBinding {

    /** No view of the layout is looked up by id (was e0). */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty flags (was d0). */
    public long dirtyFlags;

    public ShelterActivityBindingImpl(DataBindingComponent dataBindingComponent, View root, FrameLayout adContainer,
                                      ImageView closeButton, View divider, DSWebBrowser webBrowser) {
        super(dataBindingComponent, root, adContainer, closeButton, divider, webBrowser);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
}
