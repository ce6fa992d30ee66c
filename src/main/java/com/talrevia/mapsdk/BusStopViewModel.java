package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout terminal_stop, the first/last stop label included in the stop rows of the
 * ride alarm screens (ride_alarm_stop_item, ride_off_alarm_detail_item).
 */
public abstract class BusStopViewModel extends ViewDataBinding {
    public final TextView rideTypeTv;

    protected BusStopViewModel(DataBindingComponent component, View root, int localFieldCount, TextView rideTypeTv) {
        super(component, root, localFieldCount);
        this.rideTypeTv = rideTypeTv;
    }
}
