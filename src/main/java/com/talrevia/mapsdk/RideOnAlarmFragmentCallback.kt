package com.talrevia.mapsdk

import galtaren.smarterbus.service.rideon.RideOnAlarmServiceEventParams
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment

/**
 * Ride-on alarm events of the ride-on alarm screen: any event refreshes the list's alarm state;
 * the event's contents are ignored.
 */
internal class RideOnAlarmFragmentCallback(val fragment: RideOnAlarmFragment) : (RideOnAlarmServiceEventParams) -> Unit {
    override fun invoke(event: RideOnAlarmServiceEventParams) {
        fragment.adapter.refreshAlarmState()
    }
}
