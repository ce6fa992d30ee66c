/*
 * Shares one fused location subscription among any number of listeners. start checks location
 * permission, creates the client once from the application context, adds the listener and requests
 * high-accuracy updates on the main looper every INTERVAL ms. Each later start removes the
 * existing callback's updates and requests them again with the same callback. Each fix is stored
 * in lastLocation and passed to every registered listener. finish removes a listener, and when
 * none remain it stops the updates and drops the callback, so the next start makes a new one; the
 * client itself is kept.
 */
package galtaren.smarterbus.managers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.interfaces.OnLocationListener

/**
 * FusedLocationProviderClient 를 관리하는 클래스 (singleton)
 * ACCESS_FINE_LOCATION 혹은 ACCESS_COARSE_LOCATION 권한이 있는 context 가 필요함.
 */
object LocationTracker {
    /**
     * Milliseconds, used for both the interval and the fastest interval, so updates come about
     * every 3 seconds and not faster.
     */
    private const val INTERVAL = 3000L
    private var client: FusedLocationProviderClient? = null
    private var locationCallback : LocationCallback? = null
    /**
     * The most recent fix. It is not cleared by finish, so it can be older than the last
     * subscription.
     */
    var lastLocation: Location? = null
    /**
     * A listener added twice is notified twice per fix, and each finish removes only one
     * occurrence.
     */
    internal val listeners = mutableListOf<OnLocationListener>()

    fun start(context: Context?, listener: OnLocationListener) {
        if (context != null) {
            val appContext = context.applicationContext
            if (appContext != null) {
                // 권한 체크
                if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Without either permission the listener is not added and nothing is
                    // requested.
                    return
                }

                if (client == null) {
                    client = LocationServices.getFusedLocationProviderClient(appContext)
                }
            }
        }

        // A null context skips the permission check but still adds the listener. Updates are then
        // requested only if a client was created by an earlier start.
        listeners.add(listener)

        if (locationCallback == null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    if (locationResult != null) {
                        val location = locationResult.lastLocation
                        if (location != null) {
                            lastLocation = Location(location.latitude, location.longitude)
                            listeners.forEach {
                                it.onLocationChanged(location.latitude, location.longitude)
                            }
                        }
                    }
                }
            }
        } else {
            locationCallback?.let {client?.removeLocationUpdates(it)}
        }

        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        request.interval = INTERVAL
        request.fastestInterval = INTERVAL
        locationCallback?.let {client?.requestLocationUpdates(request, it, Looper.getMainLooper())}
    }

    fun finish(listener: OnLocationListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            // Updates stop only when the last listener leaves; clearing the callback makes the
            // next start register a fresh one.
            locationCallback?.let {client?.removeLocationUpdates(it)}
            locationCallback = null
        }
    }
}
