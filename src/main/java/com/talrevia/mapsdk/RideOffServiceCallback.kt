package com.talrevia.mapsdk

import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment

// RideOffAlarmService를 받지만 아무 동작도 하지 않는 콜백
class RideOffServiceCallback(val fragment: RideOnAlarmFragment) : (RideOffAlarmService) -> Unit {
    override fun invoke(service: RideOffAlarmService) {
    }
}
