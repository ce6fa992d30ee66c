/*
 * Shares one fused-location subscription among many listeners. addListener creates the client on
 * first use from an application context, records the listener, and registers the single dispatcher
 * for high-accuracy updates every three seconds on the main looper, replacing any earlier
 * registration. removeListener unregisters the dispatcher once the last listener has gone.
 * Listeners, client, dispatcher and last location all live in this process-wide object, and
 * nothing here is synchronised.
 */
package com.talrevia.mapsdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import galtaren.smarterbus.interfaces.OnLocationListener

internal object LocationUpdater {
    private const val LOCATION_UPDATE_INTERVAL = 3000L

    val listeners = mutableListOf<OnLocationListener>()

    var locationCallback: LocationUpdateDispatcher? = null

    @SuppressLint("StaticFieldLeak")
    var locationClient: FusedLocationProviderClient? = null

    var lastLocation: DoppelLatLng? = null

    fun removeListener(listener: OnLocationListener) {
        listeners.remove(listener)
        // The dispatcher is unregistered and cleared only when no listener remains, so the next
        // addListener builds a fresh one.
        if (listeners.isEmpty()) {
            val locationCallback = locationCallback
            if (locationCallback != null) {
                locationClient?.removeLocationUpdates(locationCallback)
            }
            this.locationCallback = null
        }
    }

    @SuppressLint("MissingPermission")
    fun addListener(context: Context?, listener: OnLocationListener) {
        val appContext = context?.applicationContext
        // With a null context there is no permission check and no client creation. The listener is
        // still added, and updates are requested only if a client already exists.
        if (appContext != null) {
            // Returns without adding the listener unless fine or coarse location is granted.
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(appContext)
            }
        }

        listeners.add(listener)

        val locationCallback = this.locationCallback
        if (locationCallback == null) {
            this.locationCallback = LocationUpdateDispatcher()
        } else {
            // The existing dispatcher is unregistered first, so the request below replaces its
            // registration rather than adding a second one.
            locationClient?.removeLocationUpdates(locationCallback)
        }

        LocationRequest.Builder(LOCATION_UPDATE_INTERVAL)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setMinUpdateIntervalMillis(LOCATION_UPDATE_INTERVAL)
            .build()
            .also {
                this.locationCallback?.let { callback ->
                    this.locationClient?.requestLocationUpdates(
                        it,
                        callback,
                        Looper.getMainLooper(),
                    )
                }
            }
    }
}
