package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.ua3
import kotlinx.coroutines.launch
import galtaren.smarterbus.data.nearbysearch.BikeStation
import galtaren.smarterbus.data.nearbysearch.Place

class BikeStationSelectObserver(private val fragment: NearbySearchFragment) : (BikeStation) -> Unit {

    override fun invoke(station: BikeStation) {
        val place = Place(station)
        fragment.binding.setPlace(place)
        fragment.binding.setLatLng(fragment.requestLatLng)
        // Applies the place and origin now rather than on the next frame, before the marker
        // coroutine starts.
        fragment.binding.executePendingBindings()
        // With no matching marker, only the binding is updated.
        fragment.findMarker(ua3(station))?.also { marker ->
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.addStationMarker(marker, place)
            }
        }
    }
}
