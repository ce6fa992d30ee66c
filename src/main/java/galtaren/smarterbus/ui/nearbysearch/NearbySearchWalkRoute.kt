package galtaren.smarterbus.ui.nearbysearch

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.va
import com.talrevia.mapsdk.vb4
import com.talrevia.mapsdk.wa
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galtaren.smarterbus.presentation.routesearch.RouteSearchType

suspend fun NearbySearchFragment.loadWalkRoute(
    startAddress: String?,
    startLatLng: DoppelLatLng,
    endAddress: String?,
    endLatLng: DoppelLatLng,
) {

    // Without a start name, look up the address of the start location; failures leave it null
    val startName = startAddress ?: try {

        val req = va(DoppelLatLng(startLatLng.latitude, startLatLng.longitude))

        // Any result that is not wa gives null, the same as a failed lookup.
        val res = cloudMapUsecase.a.a.a(req) as? wa

        res?.a?.a()

    } catch (e: Exception) {

        null
    }

    // The search starts on the main thread. A null end address becomes empty, while the start name
    // may remain null.
    withContext(Dispatchers.Main) {

        routeSearchBinder.value.startSearch(
            RouteSearchType.WALK,
            vb4(
                startName,
                startLatLng.latitude,
                startLatLng.longitude,
                endAddress.orEmpty(),
                endLatLng.latitude,
                endLatLng.longitude,
            )
        )
    }
}
