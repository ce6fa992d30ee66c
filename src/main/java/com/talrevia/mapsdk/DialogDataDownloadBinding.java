/*
 * Binds the position variable to the progress bar. setPosition and invalidateAll set dirty bits
 * under the lock and then request a rebind. executeBindings takes and clears the bits in one
 * locked step, then applies position if either bit was set.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_data_download (DataDownloadDialog): the root layout, the progress bar that shows
 * the bound download position (0..100); a tap on the root cancels. Bit 1 marks a changed position, bit 2
 * marks invalidateAll.
 */
public class DialogDataDownloadBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;

    public int position;

    /**
     * The constructor's invalidateAll replaces this -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public DialogDataDownloadBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // mapBindings fills two slots from the root: slot 0 is the layout and slot 1 is the
        // progress bar.
        this(root, component, mapBindings(component, root, 2, null, null));
    }

    private DialogDataDownloadBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) views[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 47 is the same id that setVariable accepts, so observers of position hear the change.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, dirty is 0x2 after invalidateAll, 0x1 after
        // setPosition, or 0x3 after both, and any of these writes the progress.
        if ((dirty & 0x3L) != 0) {
            progressBar.setProgress(position);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (47 == variableId) {
            // The variable must be an Integer, because it is cast and unboxed here.
            setPosition((Integer) variable);
            return true;
        }
        // Any id other than 47 is reported as unhandled.
        return false;
    }
}
