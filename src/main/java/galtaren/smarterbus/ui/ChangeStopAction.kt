/*
 * Re-registers the ride-off alarm from the fragment's data and favorite. It then passes a
 * confirmation message to zt.g, but only while a context is attached.
 */
package galtaren.smarterbus.ui

import kotlin.jvm.functions.Function0

import com.talrevia.mapsdk.zt

import galtaren.smarterbus.service.RideOffAlarmService

internal class ChangeStopAction(private val fragment: RideAlarmFragment) :
    Function0<Unit> {
    override fun invoke() {
        RideOffAlarmService.changeRide(fragment.data!!, fragment.favorite!!, false)
        fragment.context?.let { zt.g(it, "하차 알람이 설정되었습니다.") }
    }
}
