/*
 * Responds to every ride-off alarm service event by having the main fragment refresh its ride
 * alarm icon. The event's params are ignored.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.service.rideoff.RideOffAlarmServiceEventParams
import galtaren.smarterbus.ui.main.MainFragment

class RideOffAlarmHandler(private val fragment: MainFragment) : (RideOffAlarmServiceEventParams) -> Unit {
    override fun invoke(params: RideOffAlarmServiceEventParams) {
        fragment.updateRideAlarmIcon()
    }
}
