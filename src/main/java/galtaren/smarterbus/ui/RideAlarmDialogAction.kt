/*
 * Confirm action for the ride-off alarm dialog. It copies the route's stop name onto the
 * favorite's stop item when one exists and re-registers the alarm. It then passes a confirmation
 * message to zt.g, refreshes the fragment's ride info and dismisses the dialog.
 */
package galtaren.smarterbus.ui

import android.app.Activity

import com.talrevia.mapsdk.rl
import com.talrevia.mapsdk.zt

import kotlin.jvm.functions.Function0

import galtaren.smarterbus.service.RideOffAlarmService

internal class RideAlarmDialogAction(
    private val fragment: RideAlarmFragment,
    private val activity: Activity?,
    private val dialog: rl
) : Function0<Unit> {
    override fun invoke() {
        with (fragment) {
            if (favorite?.busStopItem != null) {
                favorite?.busStopItem?.name = favorite?.busRouteItem?.busStopName
            }

            RideOffAlarmService.changeRide(data!!, favorite!!, false)
            this@RideAlarmDialogAction.activity?.let { zt.g(it, "하차 알람이 설정되었습니다.") }

            updateRideInfo()
            dialog.dismiss()
        }
    }
}
