/*
 * Turns an untyped argument array into a walk-route search on the fragment. Element 0 is the
 * DoppelLatLng destination and element 1 is an optional name. apply returns null when the fragment
 * has no current location or element 0 is not a DoppelLatLng; otherwise it returns the Job
 * launched in the fragment's view lifecycle scope.
 */
package galtaren.smarterbus.ui.nearbysearchresult

import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import com.belmeto.android.common.map.entity.DoppelLatLng
import kotlinx.coroutines.launch

class NearbySearchRouteMapper(private val fragment: NearbySearchResultFragment) : Function<Array<Any>, Any?> {
    override fun apply(o: Array<Any>): Any? {
        val item = o[0] as? DoppelLatLng
        val destinationName = o[1] as? String
        val currentLocation = fragment.currentLocation ?: return null

        if (item == null) {
            return null
        }
        return fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The walk route starts at the current location; its name is looked up by address.
            fragment.searchWalkRoute(currentLocation, destinationName, item)
        }
    }
}
