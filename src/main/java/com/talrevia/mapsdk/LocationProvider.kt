/*
 * Fetches a single device location through the fused location client and passes its coordinates to
 * a listener. The client is created only when a context is given. requestLocation checks
 * permissions and starts balanced-power updates, and the callback removes itself after the first
 * fix.
 */
package com.talrevia.mapsdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import galtaren.smarterbus.interfaces.OnLocationListener

@SuppressLint("MissingPermission")
class LocationProvider(val context: Context?) {

    /**
     * Stays null when no context was given, so requestLocation would not start updates.
     */
    var locationClient: FusedLocationProviderClient? = null
    var listener: LocationCallback? = null

    init {
        context?.let { locationClient = LocationServices.getFusedLocationProviderClient(context) }
    }

    fun requestLocation(locationListener: OnLocationListener?) {
        // Throws if the provider was built with a null context.
        val ctx = context!!
        // Both fine and coarse permissions must be granted, otherwise nothing is requested and the
        // listener is never called.
        if(ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            // Asks for updates every 3 seconds, at least 3 seconds apart, and ends the request
            // after 10 seconds, so without a fix in that window the listener hears nothing.
            val locationRequest = LocationRequest.Builder(3000L)
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setMinUpdateIntervalMillis(3000L)
                .setDurationMillis(10000L)
                .build()
            // Callbacks run on the main looper, so onLocationChanged is called on the main thread.
            locationClient?.requestLocationUpdates(locationRequest,
                object : LocationCallback() {
                    // Stops updates after the first fix and reports it once.
                    override fun onLocationResult(locationResult: LocationResult) {
                        // A result with no last location is ignored, and updates keep running.
                        locationResult.lastLocation?.let {
                            locationClient?.removeLocationUpdates(this)
                            locationListener?.onLocationChanged(it.latitude, it.longitude)
                        }
                    }
                }, Looper.getMainLooper())
        }
    }
}
