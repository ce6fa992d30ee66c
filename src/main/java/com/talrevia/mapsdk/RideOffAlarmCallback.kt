/*
 * Called with the ride-off alarm service, ignores it and reloads the fragment's saved alarm.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment

class RideOffAlarmCallback(val fragment: RideOffAlarmFragment) : (RideOffAlarmService) -> Unit {

    override fun invoke(service: RideOffAlarmService) {
        fragment.loadSavedAlarm()
    }

}
