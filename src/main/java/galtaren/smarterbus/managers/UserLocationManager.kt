/*
 * Wraps the Play services fused location client to deliver latitude and longitude to an
 * OnLocationListener on the main looper. requestOneTimeLocation registers an anonymous callback
 * that unregisters itself after the first fix. requestLocation keeps a single repeating callback
 * in locationCallback, replacing the previous one on each call, and removeCallback stops it. Both
 * requests return silently without location permission, and a null context leaves the client null
 * so they do nothing.
 */
package galtaren.smarterbus.managers

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import galtaren.smarterbus.interfaces.OnLocationListener

class UserLocationManager(private val context: Context?) {

    companion object {
        @JvmStatic
        fun isLocationAvailable(context: Context?):Boolean{
            context?:return false

            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        @JvmStatic
        fun isGpsProviderEnabled(context: Context?):Boolean{
            context?:return false
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        @JvmStatic
        fun isNetworkProviderEnabled(context: Context?):Boolean{
            context?:return false
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }


    private var client: FusedLocationProviderClient? = null

    //반복 위치 요청 콜백
    private var locationCallback: LocationCallback? = null

    init {
        if (context != null) {
            // With a null context the client stays null, and each later client?. call is skipped.
            client = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    fun requestOneTimeLocation(listener: OnLocationListener?) {
        if (!PermissionManager.hasLocationPermission(context))
            return

        //Update시 세팅 변경(세팅을 인스턴스로 관리하는 부분)
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            //위치 갱신 시간 간격 지정
            interval = 3000
            //위지 제공자가 판별시 예상보다 빠를 시 사용하는 간격 지정
            fastestInterval = 3000
            // The request expires after 10000 ms, so if no fix comes in that time, updates stop
            // without the listener being called.
            setExpirationDuration(10000)


        }

        client?.requestLocationUpdates(
            request, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult ?: return

                    val location = locationResult.lastLocation ?: return

                    // Removing this callback after the first location ensures the listener fires
                    // once; it is not stored in locationCallback, so removeCallback has no effect
                    // on it.
                    client?.removeLocationUpdates(this)

                    listener?.onLocationChanged(location.latitude, location.longitude)

                }
            }, Looper.getMainLooper()
        )
    }

    fun requestLocation(listener: OnLocationListener?, interval: Long) {
            if (!PermissionManager.hasLocationPermission(context))
                    return
        //Update시 세팅 변경(세팅을 인스턴스로 관리하는 부분)
        val request = LocationRequest.create().apply {
            // Interval and fastestInterval share one value, so an interval of 5000 asks for
            // updates no more often than every 5 seconds.
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            //위치 갱신 시간 간격 지정
            this.interval = interval
            //위지 제공자가 판별시 예상보다 빠를 시 사용하는 간격 지정
            fastestInterval = interval
        }

        // Each call first stops the updates of the callback registered before it, so only one
        // callback is active and removeCallback stops it.
        locationCallback?.let { previous ->
            client?.removeLocationUpdates(previous)
        }
        locationCallback = object : LocationCallback() {
            //위지 변경시 콜백 수행부분
            override fun onLocationResult(locationResult: LocationResult) {
                // If the result has no lastLocation, the callback returns without calling the
                // listener.
                listener?.onLocationChanged(
                    locationResult?.lastLocation?.latitude ?: return,
                    locationResult.lastLocation?.longitude ?: return
                )
            }
        }
        locationCallback?.let{callback->
            client?.requestLocationUpdates(request, callback, Looper.getMainLooper())
        }
       }


       /**
        * The field still holds the stopped callback afterwards; a later requestLocation removes it
        * again before registering a new one.
        */
       fun removeCallback() {
              locationCallback?.let{callback->
                  client?.removeLocationUpdates(callback)
              }
       }

    }
