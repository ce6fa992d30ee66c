package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The included terminal_stop binding under the name AbstractLayoutBinding (ride_off_alarm_detail_item)
 * uses; the same binding as BusStopViewModel.
 */
public abstract class IncludedLayoutBinding extends BusStopViewModel {
    protected IncludedLayoutBinding(DataBindingComponent component, View root, int localFieldCount, TextView rideTypeTv) {
        super(component, root, localFieldCount, rideTypeTv);
    }
}
