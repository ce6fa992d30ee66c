package com.talrevia.mapsdk

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import galtaren.smarterbus.interfaces.OnLocationListener

/**
 * Keeps the newest fix in LocationUpdater.lastLocation and forwards its coordinates to every
 * registered listener.
 */
internal class LocationUpdateDispatcher : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.lastLocation
        // A result with no last location stores nothing and notifies no one.
        if (location != null) {
            // Stored before listeners run, so a listener reading LocationUpdater.lastLocation sees
            // this fix.
            LocationUpdater.lastLocation = DoppelLatLng(location.latitude, location.longitude)
            val listeners = LocationUpdater.listeners
            // The size is read once, so listeners added while dispatching are notified on the next update
            val size = listeners.size
            var i = 0
            while (i < size) {
                val listener = listeners[i]
                i++
                listener.onLocationChanged(location.latitude, location.longitude)
            }
        }
    }
}
