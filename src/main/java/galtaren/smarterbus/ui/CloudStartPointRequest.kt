/*
 * Looks up a place for the start coordinates through the cloud map use case, then switches to the
 * main thread and starts a walking route search from that start point to the given end.
 */
package galtaren.smarterbus.ui

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.w6
import com.talrevia.mapsdk.yu1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galtaren.smarterbus.presentation.routesearch.RouteSearchType

internal suspend fun NearbySearchResultFragment.requestWalkRoute(
    startLocation: DoppelLatLng,
    endName: String?,
    endLocation: DoppelLatLng,
) {
    val request = w6(DoppelLatLng(startLocation.lat, startLocation.lng))
    // Any exception from the lookup becomes null, so the walk search still runs, only with a null
    // start name.
    val startPointResult = try {
        cloudMapUsecase.a.a(request)
    } catch (e: Exception) {
        null
    }

    val startPoint = startPointResult?.a
    val startName = startPoint?.a()

    withContext(Dispatchers.Main) {
        routeSearchBinder.searchRoute(
            RouteSearchType.WALK,
            yu1(
                startName,
                startLocation.lat,
                startLocation.lng,
                endName.orEmpty(),
                endLocation.lat,
                endLocation.lng,
            )
        )
    }
}
