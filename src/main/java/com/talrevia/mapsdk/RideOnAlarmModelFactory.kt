/*
 * Builds a ride-on alarm registrar tied to the fragment's activity on each call; requireActivity
 * throws if the fragment is detached.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment

internal class RideOnAlarmModelFactory(@JvmField val fragment: RideOnAlarmFragment) : Function0<RideOnAlarmRegistrar> {
    override fun invoke() = RideOnAlarmRegistrar(fragment.requireActivity(), RideOnAlarmFragmentCallback(fragment), RideOnAlarmCallback2())
}
