/*
 * Shows an Integer percentage both as formatted text and as a progress bar value. setNum stores
 * the number, sets dirty bit 1 and requests a rebind; executeBindings then formats the percent
 * string and sets the bar. Bit 2 marks a full invalidation, and either bit refreshes both views.
 * The stop button is only located and passed to the base class and is not bound here.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import galtaren.smarterbus.R;

public final class StopProgressBinding extends ListPositionBinding 
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final ProgressBar progressBar;

    static {
        sViewsWithIds = (new SparseIntArray());
        // The stop button has no binding tag, so it is found by id and placed in slot 3 of the
        // 4-slot array.
        sViewsWithIds.put(R.id.stopButton, 3);
    }

    public StopProgressBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private StopProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (RelativeLayout) mapBindings[3]);
        // invalidateAll replaces this with 2 once the views are wired.
        this.mDirtyFlags = -1;
        
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.messageTv = ((TextView) mapBindings[1]);
        this.messageTv.setTag(null);
        this.progressBar = ((ProgressBar) mapBindings[2]);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override 
    public final void setNum(@Nullable Integer value) {
        // The value is stored before the bit is set under the lock, so the pass that sees bit 1
        // reads it.
        this.num = value;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        // Id 47 matches the setVariable case that routes to setNum.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override 
    public final void executeBindings() {
        String percentText = null;
        int progress = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setNum that runs during this pass schedule another
            // rebind.
            this.mDirtyFlags = 0;
        }
        Integer num = this.num;
        // Mask 3 covers a num change (bit 1) and a full invalidation (bit 2).
        if ((dirtyFlags & 3) != 0) {
            // For example, num 40 is passed as the argument to the percent string resource, and
            // the bar below is set to 40.
            percentText = String.format(this.messageTv.getResources().getString(R.string.percent), num);
            // safeUnbox turns a null num into 0, so the bar goes back to empty instead of
            // throwing.
            progress = ViewDataBinding.safeUnbox(num);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageTv, percentText);
            // ProgressBar clamps the value to its range, so a number above its max shows as a full
            // bar.
            this.progressBar.setProgress(progress);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // This sets only bit 2, which mask 3 still catches.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override 
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean valueSet = true;
        switch (variableId) {
            case 47:
                setNum((Integer) value);
                break;
            default:
                valueSet = false;
                break;
        }
        return valueSet;
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
