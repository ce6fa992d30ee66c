/*
 * Action taking no arguments that re-registers the ride-off alarm through
 * RideOffAlarmService.changeRide, using the fragment's data and favorite.
 */
package galtaren.smarterbus.ui

import kotlin.jvm.functions.Function0

import galtaren.smarterbus.service.RideOffAlarmService

internal class ChangeRouteAction(private val fragment: RideAlarmFragment) :
    Function0<Unit> {
    override fun invoke() {
        RideOffAlarmService.changeRide(fragment.data!!, fragment.favorite!!, false)
    }
}
