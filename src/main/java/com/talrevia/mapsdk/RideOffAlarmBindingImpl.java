/*
 * Builds the ride-off list screen binding from four tagged slots. It passes the RecyclerView and
 * the included message binding, emptyState, to RecyclerBinding. Each call that reads or clears
 * binding state acts on dirtyFlags under synchronized(this), then forwards to emptyState. That way
 * the message part is invalidated, executed and given a lifecycle owner whenever the screen is.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout ride_off_alarm_fragment: slot 0 is the ConstraintLayout root, slot 1 the
 * included ride_alarm_arrival_message_layout, slot 2 a LinearLayout and slot 3 the RecyclerView.
 * It binds no expressions of its own; the included binding is observed as local field 0.
 */
public final class RideOffAlarmBindingImpl extends RecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    public long dirtyFlags;

    static {
        // The message include hangs under slot 0 and its binding fills slot 1, cast to
        // ImageTextBinding in the constructor.
        includedLayouts.setIncludes(0, new String[]{"ride_alarm_arrival_message_layout"}, new int[]{1},
                new int[]{galtaren.smarterbus.R.layout.ride_alarm_arrival_message_layout});
    }

    public RideOffAlarmBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, null));
    }

    private RideOffAlarmBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is the list; slot 2, the LinearLayout, is not kept.
        super(component, view, (RecyclerView) bindings[3], (ImageTextBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // Registers this binding as the container of emptyState, so rebind requests from the
        // message layout are routed here.
        setContainedBinding(this.emptyState);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the word to 2 and also invalidates emptyState, so both bind on the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The own flags have already been cleared above, so the included binding's pass runs after
        // this binding is marked clean.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding is clean; the answer then depends on the message layout
        // alone.
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyState; field id 0 means any of its properties changed. Example:
        // flags 2 become 3, and executeBindings resets them to 0.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the message layout observes with the same owner as the screen.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without keeping anything, as the layout has no variables to bind here.
        return true;
    }
}
