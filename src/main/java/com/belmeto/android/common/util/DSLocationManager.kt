/*
 * Reads the device position once, as a Flow of DoppelLatLng that emits null when no position is
 * available. On collection, it first checks that both location permissions are granted and that
 * the GPS and network providers are both enabled. It then asks the fused client for its cached
 * last location and, if none exists, for a fresh balanced-power fix. The secondary constructor
 * takes the LocationManager and fused client from the Context, so callers only need to pass a
 * Context.
 */
package com.belmeto.android.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class DSLocationManager(
    private val context: Context,
    private val locationManager: LocationManager,
    private val fusedLocationClient: FusedLocationProviderClient
) {
    constructor(context: Context) : this(
        context,
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
        LocationServices.getFusedLocationProviderClient(context)
    )

    /**
     * The flow is cold: the checks and lookups run again on every collect, and each collection
     * emits exactly one value.
     */
    fun getLastLocationFlow(): Flow<DoppelLatLng?> = flow {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            // Any one failed check ends here; for example, GPS off with the network provider on
            // still yields null.
            emit(null)
        } else {
            var location: Location? =
                fusedLocationClient.lastLocation.await()
            // No cached fix: request a fresh one
            if (location == null) {
                // A null cancellation token is passed. await suspends until the task completes and
                // throws if the task fails.
                location = fusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                    null
                ).await()
            }
            // This is still null if the fresh request found no fix. Only latitude and longitude
            // are kept.
            emit(location?.let { DoppelLatLng(it.latitude, it.longitude) })
        }
    }
}
