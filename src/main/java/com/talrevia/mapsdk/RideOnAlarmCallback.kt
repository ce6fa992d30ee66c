/*
 * On every ride-on alarm event, refreshes the main fragment's ride alarm icon and ignores the
 * event's contents.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.service.rideon.RideOnAlarmServiceEventParams
import galtaren.smarterbus.ui.main.MainFragment

class RideOnAlarmCallback(val fragment: MainFragment) : Function1<RideOnAlarmServiceEventParams, Unit> {
  override fun invoke(event: RideOnAlarmServiceEventParams) {
    fragment.updateRideAlarmIcon()
  }
}
