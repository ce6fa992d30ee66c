package galtaren.smarterbus.ui

import com.talrevia.mapsdk.maps.UserTrackingMode

/**
 * 현재 위치 추적 모드를 토글하는 action.
 * 추적을 끌 때는 boundsBuilder 를 사용하여 전체 라우트가 보이도록 이동한다.
 */
internal class TrackingToggleAction(private val owner: DetailRouteMapFragment) : () -> Unit {
    override fun invoke() = owner.run {
        // Turning tracking off fits the camera back to the route; before loadRoute has run,
        // boundsBuilder is null and the camera stays put.
        if (tracking) {
            tracking = false
            inaviMap?.setUserTrackingMode(UserTrackingMode.None)
            boundsBuilder?.build()?.let { animateToBounds(it) }
        } else {
            tracking = true
            inaviMap?.setUserTrackingMode(UserTrackingMode.Tracking)
        }
        binding.d(tracking)
        // Applies the new tracking state to the bound views right away.
        binding.executePendingBindings()
    }
}
