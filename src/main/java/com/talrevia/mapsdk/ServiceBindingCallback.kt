/*
 * Function object that, when invoked with a bound RideOffAlarmService, stores it on the given
 * RideAlarmFragment.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

class ServiceBindingCallback(
    val fragment: RideAlarmFragment
) : (RideOffAlarmService) -> Unit {

    override fun invoke(service: RideOffAlarmService) {
        fragment.rideOffService = service
    }
}
