package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout night_bus_item: slot 0 the LinearLayout root, slots 1 to 3 the three tagged
 * TextViews (3 the stops, 1 the route name, 2 the title). The list sets their texts itself; the
 * binding binds no expressions.
 */
public final class NightBusItemBindingImpl extends NightBusItemBinding {
    public long dirtyFlags;

    public NightBusItemBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private NightBusItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
        return false;
    }
}
