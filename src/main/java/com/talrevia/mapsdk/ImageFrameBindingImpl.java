package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout view_marker_icon_bg (a map marker icon drawn from a bitmap). It binds no
 * expressions; the ImageView is found by its binding tag, so the id map is empty.
 */
public final class ImageFrameBindingImpl extends ImageFrameBinding {
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags;

    public ImageFrameBindingImpl(DataBindingComponent component, View root, ImageView imageView, FrameLayout frameLayout) {
        super(component, root, imageView, frameLayout);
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

    /** The view_marker_icon_bg binding as the data-binding mapper makes it. */
    public ImageFrameBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, com.talrevia.mapsdk.ImageFrameBindingImpl.VIEW_ID_MAP));
    }

    private ImageFrameBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Two slots. The FrameLayout root in slot 0 is passed in after the ImageView from
        // slot 1.
        this(component, view, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
