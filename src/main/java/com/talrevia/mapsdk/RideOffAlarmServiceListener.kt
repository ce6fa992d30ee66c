package com.talrevia.mapsdk

import galtaren.smarterbus.service.RideOffAlarmService

/**
 * Service listener of MainFragment's ride-off alarm registrar (MainViewModelProvider). Written from
 * that caller: like AlarmCallback, the listener MainFragment gives its ride-on registrar, it takes
 * no action on the bound service.
 */
class RideOffAlarmServiceListener : (RideOffAlarmService) -> Unit {
    override fun invoke(service: RideOffAlarmService) {
    }
}
