/*
 * Data binding for the ride-on alarm fragment layout. It maps the layout's views into slots, wires
 * in an included header binding and tracks dirty state in a bit mask guarded by the object's lock.
 * Construction through the mapper fills a five-slot array, sets every dirty bit, then calls
 * invalidateAll, which sets the mask to 4 and requests a rebind. executeBindings clears the mask
 * and then runs the header's pending bindings. A header change with field id 0 sets bit 1, so
 * hasPendingBindings reports true until the next bind.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel;

public final class RideOnAlarmBindingImpl extends RecyclerViewBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * Bit mask guarded by this: 1 marks a header change, 4 is the full-invalidation value and -1
     * sets every bit during construction.
     */
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"ride_alarm_arrival_message_layout"}, new int[]{2},
                new int[]{galtaren.smarterbus.R.layout.ride_alarm_arrival_message_layout});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(galtaren.smarterbus.R.id.rideOnTitleLayout, 3);
        viewIdToIndex.put(galtaren.smarterbus.R.id.rideOnArrivalRv, 4);
    }

    public RideOnAlarmBindingImpl(DataBindingComponent bindingComponent, View view, ImageTextBinding headerBinding, FrameLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, headerBinding, rootLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock before binding means a change that arrives during the
            // header's bindings sets a fresh flag instead of being wiped out.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, and the header is asked only when none are set.
            // Example: right after executeBindings the mask is 0, so the answer comes from the
            // header.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask instead of OR-ing into it, so an earlier bit 1 is replaced
            // by 4.
            this.dirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed, and only field id 0 from it marks
        // this binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        ImageTextBinding imageTextBinding = (ImageTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 75 is accepted. Other ids return false, and a value of another type
        // fails the cast below with ClassCastException.
        if (75 != variableId) {
            return false;
        }
        RideOnAlarmViewModel viewModel = (RideOnAlarmViewModel) value;
        return true;
    }

    /** The ride_on_alarm_fragment binding as the data-binding mapper makes it. */
    public RideOnAlarmBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View view) {
        // mapBindings fills the five slots from the view tree, using the include and id tables
        // above.
        this(component, view, mapBindings(component, view, 5, includedLayouts, viewIdToIndex));
    }

    private RideOnAlarmBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // Slot 2 is the included header binding, slot 1 the frame layout and slot 4 the recycler
        // view.
        this(component, view, (ImageTextBinding) bindings[2], (android.widget.FrameLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // -1 marks everything dirty until invalidateAll below narrows the mask to 4.
        this.dirtyFlags = -1L;
        // Registering the header as a contained binding lets its changes reach onFieldChange here.
        setContainedBinding(this.headerBinding);
        ((android.view.View) bindings[0]).setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(view);
        // Requests the first bind once every view is in place.
        invalidateAll();
    }
}
