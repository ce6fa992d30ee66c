/*
 * Each invocation builds a new ia4 from the fragment's context, data, time adapter and ride-alarm
 * click callback.
 */
package galtaren.smarterbus.ui.rideonalarm

import com.talrevia.mapsdk.ia4

class RideOnAlarmAdapterProvider(val fragment: RideOnAlarmFragment) : () -> ia4 {
    override fun invoke(): ia4 = ia4(fragment.requireContext(), fragment.data, fragment.getTimeAdapter(), fragment::onRideAlarmButtonClick)
}
