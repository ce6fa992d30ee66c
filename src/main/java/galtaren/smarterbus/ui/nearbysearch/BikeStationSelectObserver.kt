/*
 * Shows a chosen bike station: wraps it in a Place, binds that place and the user's position into
 * the fragment's layout, then finds the map marker for the same station and highlights it in a
 * coroutine.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.BikeStation
import galtaren.smarterbus.data.nearbysearch.Place

class BikeStationSelectObserver(private val fragment: NearbySearchFragment) : (BikeStation?) -> Unit {

    override fun invoke(station: BikeStation?) {
        val place = Place(station!!)
        fragment.binding.setPlace(place)
        fragment.binding.setLatLng(fragment.userLatLng)
        // Applies the two binding values at once instead of on the next frame, so the sheet shows
        // the new station before the marker work begins.
        fragment.binding.executePendingBindings()
        // A marker matches when its MarkerTag data is a Place whose bike station id equals the
        // selected one; if none matches, no coroutine is started.
        fragment.findMarker { ((it.tag as? MarkerTag)?.data as? Place)?.bikeStation?.id == station.id }?.also { marker ->
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.updateSelectedStopMarker(marker, place)
            }
        }
    }
}
