/*
 * Turns a pair of named coordinates into a request and passes it to startSearch on the
 * route-search binder.
 */
package galtaren.smarterbus.ui

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.yu1
import kotlin.jvm.internal.Ref
import galtaren.smarterbus.presentation.routesearch.RouteSearchType

// Starts a walking route search from the start location to the end location
internal fun launchRouteSearch(
    fragment: NearbySearchFragment,
    startName: Ref.ObjectRef<String?>,
    startLocation: DoppelLatLng,
    endName: String?,
    endLocation: DoppelLatLng
) {
    // A null end name is sent as an empty string, while the start name is read from the shared
    // reference and may still be null.
    fragment.routeSearchBinderLazy.value.startSearch(
        RouteSearchType.WALK,
        yu1(
            startName.element,
            startLocation.latitude,
            startLocation.longitude,
            endName ?: "",
            endLocation.latitude,
            endLocation.longitude
        )
    )
}
