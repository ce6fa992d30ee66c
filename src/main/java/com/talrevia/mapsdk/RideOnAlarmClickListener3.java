/*
 * Click listener that resets the ride-on alarm in the fragment it was built with. The clicked view
 * is not used.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment;

public final class RideOnAlarmClickListener3 implements View.OnClickListener {
    public final RideOnAlarmFragment fragment;

    public RideOnAlarmClickListener3(RideOnAlarmFragment rideOnAlarmFragment) {
        this.fragment = rideOnAlarmFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.resetAlarm();
    }
}
