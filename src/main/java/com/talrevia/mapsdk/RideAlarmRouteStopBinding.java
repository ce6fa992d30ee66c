/*
 * Binds a ride alarm screen built only from two included layouts, with no values of its own. The
 * mapping constructor puts the horizontal include in slot 1 as bottomBar and the vertical include
 * in slot 2 as topBar, registers both as contained bindings and invalidates. executeBindings
 * clears this binding's flags and runs topBar then bottomBar. hasPendingBindings, invalidateAll
 * and setLifecycleOwner likewise reach both includes.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import galtaren.smarterbus.R;

public final class RideAlarmRouteStopBinding extends TopBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits: 1 is a top bar field change, 2 local field 1, and 4 comes from invalidateAll;
     * executeBindings tests none of them.
     */
    public long mDirtyFlags;

    static {
        // Three slots: the view in slot 0 holds both includes, the horizontal layout at slot 1 and
        // the vertical layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"ride_alarm_route_and_stop_horizontal", "ride_alarm_route_and_stop_vertical"},
                new int[]{1, 2},
                new int[]{
                        R.layout.ride_alarm_route_and_stop_horizontal,
                        R.layout.ride_alarm_route_and_stop_vertical
                }
        );
    }

    public RideAlarmRouteStopBinding(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final RideAlarmRouteDirectionBinding bottomBar,
            @NonNull final TextPairBinding2 topBar
    ) {
        // Only stores the two includes; the mapping constructor below adds contained-binding
        // registration, the root tag and the first invalidation, so building through this
        // constructor alone leaves those out.
        super(bindingComponent, root, bottomBar, topBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topBar);
        ViewDataBinding.executeBindingsOn(this.bottomBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 rather than ORing it, then invalidates both includes before a single
            // rebind request.
            mDirtyFlags = 4;
        }
        this.topBar.invalidateAll();
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is handled by onFieldTopBar; local field 1 sets bit 2, but only
                // for field id 0.
                return onFieldTopBar(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onFieldTopBar(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            @Nullable final Object variable
    ) {
        // Returns true for every id without storing anything.
        return true;
    }

    /** The ride_alarm_route_and_bus_stop binding as the data-binding mapper makes it. */
    public RideAlarmRouteStopBinding(androidx.databinding.DataBindingComponent component, android.view.View view) {
        // Maps three slots with sIncludes and no id map, then continues in the private
        // constructor.
        this(component, view, mapBindings(component, view, 3, sIncludes, null));
    }

    private RideAlarmRouteStopBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        this(component, view, (RideAlarmRouteDirectionBinding) bindings[1], (TextPairBinding2) bindings[2]);
        // Starts at -1 and is replaced by 4 through the invalidateAll call at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.topBar);
        setContainedBinding(this.bottomBar);
        setRootTag(view);
        invalidateAll();
    }
}
