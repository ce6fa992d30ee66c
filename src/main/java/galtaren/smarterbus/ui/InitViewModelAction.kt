/*
 * Switches the alarm fragment to ride-off mode, then picks the next step from the favorite's type
 * and any saved ride-on alarm. When the favorite is absent or not type 2, the ride info is simply
 * refreshed. For a type 2 favorite, the stored alarm file is deserialized. If an alarm is found, a
 * confirmation dialog is shown with qx and qt handlers bound to owner. Otherwise oc1 is posted to
 * the main looper after a short delay.
 */
package galtaren.smarterbus.ui

import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity

import com.talrevia.mapsdk.oc1
import com.talrevia.mapsdk.oq
import com.talrevia.mapsdk.qt
import com.talrevia.mapsdk.qx

import java.io.ObjectInputStream

import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem

internal class InitViewModelAction(
    private val uiRideAlarm: RideAlarmFragment,
    private val owner: RideAlarmFragment,
    private val hostActivity: FragmentActivity?
) : Function0<Unit> {
    override fun invoke() {
        with(uiRideAlarm) {
            // Set first so that updateRideInfo, in either branch, builds its labels and picks its
            // child fragment for ride-off mode.
            rideType = "하차"
            with(owner) {
                if (favorite == null || favorite!!.type != 2) {
                    uiRideAlarm.updateRideInfo()
                    return
                }
                val context = requireContext()
                // the saved alarm file is chosen by the alarm item type
                val itemClass: KClass<*> = RideOnAlarmItem::class
                // Because itemClass is fixed to RideOnAlarmItem::class, this always yields
                // "rideAlarmOn".
                val fileName = when (itemClass) {
                    RideOnAlarmItem::class -> "rideAlarmOn"
                    RideOffAlarmItem::class -> "rideAlarmOff"
                    else -> null
                }
                var item: RideOnAlarmItem? = null
                if (fileName != null) {
                    try {
                        val file = context.getFileStreamPath(fileName)
                        if (file != null && file.exists()) {
                            // A missing file leaves item null. A stream or cast failure is
                            // swallowed by the catch below, with the same result.
                            context.openFileInput(fileName).use { stream ->
                                ObjectInputStream(stream).use { objectStream ->
                                    item = objectStream.readObject() as RideOnAlarmItem
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // an unreadable alarm file counts as no saved alarm
                    }
                }

                if (item != null) {
                    oq.a(activity).run {
                        b = """
                        작동중인 승차 알람이 있습니다.
                        기존 알람을 중지하고
                        새로 알람을 시작하겠습니까?
                        """.trimIndent()
                        f = "취소"
                        g = qx(owner, 2)
                        a("확인", qt(owner, 1))
                        b()
                    }
                } else {
                    // Posted with a 200 ms delay instead of running inline; oc1 receives both the
                    // fragment and the host activity.
                    Handler(Looper.getMainLooper()).postDelayed(
                        oc1(
                            owner,
                            hostActivity
                        ), 200L)
                }
            }
        }
    }
}
