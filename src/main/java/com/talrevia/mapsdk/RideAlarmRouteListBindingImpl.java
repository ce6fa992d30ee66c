/*
 * Maps the list layout's three tagged views and hands the RecyclerView to MiniListBinding. It
 * keeps one dirty-flag word, read and written under synchronized(this). No expression reads the
 * view model, so a binding pass has nothing to set: invalidateAll only marks and schedules a pass,
 * and executeBindings only clears the mark.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

/**
 * Binding of layout ride_alarm_route_list_fragment: slot 0 is the ConstraintLayout root, slot 1 a
 * LinearLayout and slot 2 the RecyclerView, all found by their binding tags. The view model is held
 * but bound to no view.
 */
public final class RideAlarmRouteListBindingImpl extends MiniListBinding {
    /**
     * Holds 2 after invalidateAll and 0 once a pass has run.
     */
    public long dirtyFlags;

    public RideAlarmRouteListBindingImpl(@Nullable DataBindingComponent component, View view) {
        // Three slots: root, LinearLayout and RecyclerView. With no includes and no id map, only
        // views carrying binding tags are collected.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private RideAlarmRouteListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Replaces the -1 set just above with 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MiniViewModel viewModel) {
        // No rebind is requested, because no view depends on the model.
        this.viewModel = viewModel;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 75 is refused with false, telling the caller this layout takes no such
        // variable.
        if (75 != variableId) {
            return false;
        }
        setViewModel((MiniViewModel) variable);
        return true;
    }
}
