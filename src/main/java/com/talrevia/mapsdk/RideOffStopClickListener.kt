/*
 * Click handler for a stop on the ride-off alarm screen. It first stops the ride-on alarm using
 * the fragment's context, then starts the ride-off alarm for the captured favorite item and stop.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment

class RideOffStopClickListener(
    @JvmField val fragment: RideOffAlarmFragment,
    @JvmField val favoriteItem: FavoriteAndHistoryItem,
    @JvmField val stopItem: BusStopItem
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        RideOnAlarmService.AlarmLauncher.stopAlarm(context)
        
        fragment.startRideOffAlarm(favoriteItem, stopItem)
    }
}
