package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

/**
 * Binding of layout work_alarm_item: one slot, the LinearLayout root. The view model, data and item
 * are kept for the row's readers; no view of this layout binds an expression.
 */
public final class WorkAlarmItemBindingImpl extends WorkAlarmItemBinding {
    // Bits: 0x1 viewModel, 0x2 data, 0x4 item, 0x8 full rebind.
    public long dirtyFlags;

    public WorkAlarmItemBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private WorkAlarmItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MiniViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Data data) {
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable WorkFavoriteItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (76 == variableId) {
            setViewModel((MiniViewModel) variable);
        } else if (16 == variableId) {
            setData((Data) variable);
        } else if (64 == variableId) {
            setItem((WorkFavoriteItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
