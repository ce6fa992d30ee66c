/*
 * Ride-off alarm service event callback that accepts the params and does nothing.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.service.rideoff.RideOffAlarmServiceEventParams

internal class IgnoringRideOffAlarmCallback : Function1<RideOffAlarmServiceEventParams, Unit> {
    override fun invoke(params: RideOffAlarmServiceEventParams) {
    }
}
