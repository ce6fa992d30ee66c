package com.talrevia.mapsdk

import androidx.core.os.bundleOf
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment
import galtaren.smarterbus.ui.ridealarm.RideAlarmParams
import java.util.concurrent.Callable

/**
 * Route factory of the tag "ride_alarm": the route and the ride-on stop go into the fragment's
 * arguments under the keys RideAlarmViewModel reads from its SavedStateHandle.
 */
class RideAlarmFactory(val params: RideAlarmParams) : Callable<Any> {
    override fun call(): Any = RideAlarmFragment().apply {
        arguments = bundleOf(
            RideAlarmFragment.ROUTE_BUS_ROUTE to params.route,
            "ARG_KEY_RIDE_ON_STOP" to params.rideOnBusStop,
        )
    }
}
