/*
 * Data binding for a ride-on alarm row, built on AlarmItemBinding. A static table maps six layout
 * view ids to slots 1 through 6 of the array that mapBindings fills, and the private constructor
 * casts each slot to the matching typed view for the superclass. Pending work is tracked in
 * dirtyFlags under the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.ui.util.SpanTextView;

import galtaren.smarterbus.ui.widget.AlarmButton;

public final class ArrivalTimeBinding extends AlarmItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These slot numbers must match the indexes cast in the private constructor; slot 0 is not
        // listed and is read there as alarmItemLayout.
        viewIdMap.put(galtaren.smarterbus.R.id.arrivalTimeLayout, 1);
        viewIdMap.put(galtaren.smarterbus.R.id.remainingTime, 2);
        viewIdMap.put(galtaren.smarterbus.R.id.remainingBusStops, 3);
        viewIdMap.put(galtaren.smarterbus.R.id.currentLocationTv, 4);
        viewIdMap.put(galtaren.smarterbus.R.id.rideOnAlarmIv, 5);
        viewIdMap.put(galtaren.smarterbus.R.id.noArrivalInfoTv, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 41 and 35 are reported as handled; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (41 == variableId) {
            Integer arrivalInfoStatus = (Integer) variable;
            return true;
        }
        else if (35 == variableId) {
            String arrivalTime = (String) variable;
            return true;
        }
        else {
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ArrivalTimeBinding(DataBindingComponent bindingComponent, View root, LinearLayout arrivalTimeLayout, TextView currentLocationTv, TextView noArrivalInfoTv, SpanTextView remainingBusStops, TextView remainingTime, AlarmButton rideOnAlarmIv, ConstraintLayout alarmItemLayout) {
        super(bindingComponent, root, arrivalTimeLayout, currentLocationTv, noArrivalInfoTv, remainingBusStops, remainingTime, rideOnAlarmIv, alarmItemLayout);
    }

    /** The ride_on_alarm_item binding as the data-binding mapper makes it. */
    public ArrivalTimeBinding(DataBindingComponent component, View view) {
        // The count of 7 covers slots 0 through 6.
        this(component, view, mapBindings(component, view, 7, null, com.talrevia.mapsdk.ArrivalTimeBinding.viewIdMap));
    }

    private ArrivalTimeBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (SpanTextView) bindings[3], (TextView) bindings[2], (AlarmButton) bindings[5], (ConstraintLayout) bindings[0]);
        // Starts fully dirty, then invalidateAll replaces -1 with 4, so hasPendingBindings stays
        // true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
