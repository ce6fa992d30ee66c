/*
 * The fragment and the chosen favorite and stop pair are fixed at construction, and the clicked
 * view itself is never read.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment;

/**
 * Bound to one favorite and stop pair. A click forwards both to the fragment's startRideOffAlarm.
 */
public final class RideOffAlarmClickListener4 implements View.OnClickListener {
   public final BusStopItem busStop;
   public final RideOffAlarmFragment fragment;
   public final FavoriteAndHistoryItem favorite;

   public RideOffAlarmClickListener4(RideOffAlarmFragment fragment, FavoriteAndHistoryItem favorite, BusStopItem busStop) {
      this.fragment = fragment;
      this.favorite = favorite;
      this.busStop = busStop;
   }

   @Override
   public final void onClick(View view) {
      // Every click repeats the same call with the same pair, so repeated taps call
      // startRideOffAlarm again.
      this.fragment.startRideOffAlarm(this.favorite, this.busStop);
   }
}
