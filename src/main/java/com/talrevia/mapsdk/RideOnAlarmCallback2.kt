/*
 * Function object taking a RideOnAlarmService, whose invoke body is empty.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.service.RideOnAlarmService

class RideOnAlarmCallback2: (RideOnAlarmService) -> Unit {
    override fun invoke(service: RideOnAlarmService) {
    }
}
