/*
 * Finds a display name for the start point when none is given, then asks the route-search binder
 * for a walking route between both points. Only the findRoute call is switched to the main
 * dispatcher.
 */
package galtaren.smarterbus.ui.nearbysearch

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.AddressesGetRequest
import com.talrevia.mapsdk.RouteInfo
import com.talrevia.mapsdk.AddressesGetRes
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

        val req = AddressesGetRequest(DoppelLatLng(startLatLng.latitude, startLatLng.longitude))

        val res = repositoryHolder.repository.dataSource.getAddress(req)

        // Gives null when the response or its adm is null.
        res?.adm?.getDisplayAddress()

    } catch (e: Exception) {

        null
    }

    withContext(Dispatchers.Main) {

        // A null end address is sent as an empty string, while startName may stay null.
        routeSearchBinderLazy.value.findRoute(
            RouteSearchType.WALK,
            RouteInfo(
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
