/*
 * Acts as a no-argument function that builds a new RideOffAlarmRegistrar on every call. It wires
 * in the fragment's activity, an ignoring event callback and a fragment-bound service callback.
 * requireActivity throws if the fragment is detached.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment

internal class RideOffAlarmDependencyFactory(private val fragment: RideOffAlarmFragment) :
    () -> RideOffAlarmRegistrar {
    override fun invoke(): RideOffAlarmRegistrar {
        return RideOffAlarmRegistrar(
            activity = fragment.requireActivity(),
            eventListener = IgnoringRideOffAlarmCallback(),
            serviceListener = RideOffAlarmCallback(fragment = fragment)
        )
    }
}
