/*
 * Data binding that shows a VersionInfo's getDbText() in the single TextView under a LinearLayout
 * root. setVersionInfo stores the value, sets bit 1 of mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and rewrites
 * the text if either bit was set.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.data.VersionInfo;

public final class VersionInfoBinding2 extends VersionInfoBinding {

    @NonNull
    public final TextView versionTextView;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2. Bit 1 means a new
     * VersionInfo, bit 2 a full refresh.
     */
    public long mDirtyFlags = -1;

    public VersionInfoBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 2, null, null));
    }

    private VersionInfoBinding2(View root, DataBindingComponent component, Object[] views) {
        // Zero locally observed fields, so this binding registers no observables of its own.
        super(component, root, 0);

        ((LinearLayout) views[0]).setTag(null);
        this.versionTextView = (TextView) views[1];
        this.versionTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setVersionInfo(@Nullable VersionInfo versionInfo) {
        this.mVersionInfo = versionInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = null;
        VersionInfo binding = mVersionInfo;
        // Example: setVersionInfo(null) gives dirty 1. The text stays null, so the TextView is
        // cleared rather than left showing the old version.
        if ((dirty & 0x3L) != 0 && binding != null) {
            text = binding.getDbText();
        }
        if ((dirty & 0x3L) != 0) {
            TextViewBindingAdapter.setText(versionTextView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 73 is the same id setVersionInfo passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (73 == variableId) {
            setVersionInfo((VersionInfo) variable);
            return true;
        }
        return false;
    }
}
