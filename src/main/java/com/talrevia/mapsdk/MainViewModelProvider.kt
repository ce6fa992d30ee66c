/*
 * Acts as a factory that builds a RideOffAlarmRegistrar from the fragment's activity, a handler
 * bound to the fragment and a new service listener each time it is invoked.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.main.MainFragment

internal class MainViewModelProvider(val fragment: MainFragment): () -> RideOffAlarmRegistrar {
    override fun invoke(): RideOffAlarmRegistrar {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // only while it is attached.
        val activity = fragment.requireActivity()
        val alarmHandler = RideOffAlarmHandler(fragment)
        val gmsRideOffAlarmServiceListener = RideOffAlarmServiceListener()
        return RideOffAlarmRegistrar(activity, alarmHandler, gmsRideOffAlarmServiceListener)
    }
}
