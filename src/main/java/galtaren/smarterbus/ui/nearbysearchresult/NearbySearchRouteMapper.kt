package galtaren.smarterbus.ui.nearbysearchresult

import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.RouteInfo
import kotlinx.coroutines.launch
import galtaren.smarterbus.presentation.routesearch.RouteSearchType
import galtaren.smarterbus.ui.util.RouteSearchBinder

/**
 * Expects [destination point, destination name]; returns the launched Job, or null when either the
 * current location or the point is missing.
 */
class NearbySearchRouteMapper(private val fragment: NearbySearchResultFragment) : Function<Array<Any>, Any?> {
    override fun apply(o: Array<Any>): Any? {
        val item = o[0] as? DoppelLatLng
        val destinationName = o[1] as? String
        val currentLocation = fragment.currentLocation ?: return null

        if (item == null) {
            return null
        }
        // A missing destination name becomes an empty string.
        fragment.routeSearchBinderLazy.value.search(
            RouteSearchType.WALK,
            RouteInfo(
                "",
                currentLocation.latitude,
                currentLocation.longitude,
                destinationName ?: "",
                item.latitude,
                item.longitude
            )
        )
        // Bound to the view lifecycle, so loading is cancelled when the view is destroyed.
        return fragment.viewLifecycleOwner.lifecycleScope.launch {
            loadNearbyWalkRoute(
                startPoint = currentLocation,
                fragment = fragment,
                destinationName = destinationName,
                endPoint = item
            )
        }
    }
}
