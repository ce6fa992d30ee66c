package galtaren.smarterbus.ui

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.b31
import com.talrevia.mapsdk.w6
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Resolves the start location's name if it is not known yet,
 * then launches the route search.
 */
suspend fun prepareRouteSearch(
    fragment: NearbySearchFragment,
    startName: Ref.ObjectRef<String?>,
    startLocation: DoppelLatLng,
    endName: String?,
    endLocation: DoppelLatLng
) {
    // The name is looked up only when missing; a name already set is kept.
    if (startName.element == null) {
        val location = DoppelLatLng(startLocation.latitude, startLocation.longitude)
        val request = w6(location)
        // Any exception from the lookup leaves the name null instead of stopping the search.
        val result = try {
            fragment.cloudMapUsecase.a.a(request)
        } catch (e: Exception) {
            null
        }
        // Written back through the shared ref so the caller sees the resolved name.
        startName.element = result?.a?.a()
    }

    // Launch the route search in the b31.a coroutine context
    withContext(b31.a) {
        launchRouteSearch(fragment, startName, startLocation, endName, endLocation)
    }
}
