/*
 * Click listener for a ride-on alarm row. At click time it reads the arrival item, key and alarm
 * minute from its view holder and passes all three to the adapter's rideOnAlarmClick function.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.data.item.ArriveItem;

public final class ArriveItemClickListener implements View.OnClickListener {
    public final RideOnAlarmAdapter.RideOnAlarmViewHolder viewHolder;
    public final RideOnAlarmAdapter adapter;

    public ArriveItemClickListener(
            RideOnAlarmAdapter.RideOnAlarmViewHolder rideOnAlarmViewHolder,
            RideOnAlarmAdapter rideOnAlarmAdapter) {
        this.viewHolder = rideOnAlarmViewHolder;
        this.adapter = rideOnAlarmAdapter;
    }

    @Override
    public final void onClick(View view) {
        RideOnAlarmAdapter.RideOnAlarmViewHolder rideOnAlarmViewHolder = this.viewHolder;
        ArriveItem arriveItem = rideOnAlarmViewHolder.getArriveItem();
        // A click on a holder with no bound arrival item is ignored, so the adapter function never
        // receives a null item.
        if (arriveItem != null) {
            this.adapter.getRideOnAlarmClick().invoke(
                    arriveItem, rideOnAlarmViewHolder.getKey(), rideOnAlarmViewHolder.getAlarmMinute());
        }
    }
}
