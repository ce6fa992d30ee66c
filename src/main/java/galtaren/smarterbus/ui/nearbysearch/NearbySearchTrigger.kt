/*
 * Handles a walk-route request given as an untyped array: element 0 is the destination
 * DoppelLatLng and element 1 is its label. The event is always logged. The start point is
 * busStopLatLng unless tracking is on or there is no bus stop, and userLatLng otherwise. It
 * returns the launched Job, or null when the start or the destination is missing. An element of
 * the wrong type becomes null, and an array shorter than two elements throws.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.AnalyticsLogger
import kotlinx.coroutines.launch

class NearbySearchTrigger(
    private val fragment: NearbySearchFragment,
) : Function<Array<Any?>, Any?> {
    override fun apply(input: Array<Any?>): Any? {
        with(fragment) {
            AnalyticsLogger.logEvent("내주변_도보", "내주변_도보버튼")
            val center = input[0] as? DoppelLatLng
            val type = input[1] as? String
            // 정류장 위치가 있고 무시하지 않으면 정류장 위치를, 아니면 현재 위치를 기준으로 검색
            val useBusStop = busStopLatLng != null && !isTracking()
            val location = if (useBusStop) busStopLatLng else userLatLng
            if (location != null && center != null) {
                // A start name is only given for a bus-stop start. A start at the user's location
                // passes null.
                val busStopName = if (useBusStop) busStopItem?.name else null
                return viewLifecycleOwner.lifecycleScope.launch {
                    loadWalkRoute(
                        startAddress = busStopName,
                        startLatLng = location,
                        endAddress = type,
                        endLatLng = center,
                    )
                }
            }
        }
        return null
    }
}
