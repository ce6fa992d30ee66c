/*
 * Lambda object whose kind picks its job. Kind 0 builds a RideOnAlarmRegistrar for a MainFragment
 * owner; any other kind clears a RideOnAlarmViewModel's session and returns Unit.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.main.MainFragment
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel

class ProviderFunction(
    val owner: Any,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The owner must match the kind, otherwise the cast throws ClassCastException.
                val fragment = owner as MainFragment
                RideOnAlarmRegistrar(
                    fragment.requireActivity(),
                    RideOnAlarmCallback(fragment),
                    AlarmCallback()
                )
            }
            else -> {
                val viewModel = owner as RideOnAlarmViewModel
                viewModel.session = null
                Unit
            }
        }
    }
}
