/*
 * Callback that receives a RideOnAlarmService and ignores it.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.service.RideOnAlarmService

class AlarmCallback : (RideOnAlarmService) -> Unit {

    override fun invoke(service: RideOnAlarmService) {
        // No action is taken.
    }
}
