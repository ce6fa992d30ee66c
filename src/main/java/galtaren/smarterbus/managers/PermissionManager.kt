/*
 * Checks location and storage permissions and, when a location provider is off, asks Play services
 * to check high-accuracy location settings for the hosting activity. The permission checks are
 * stateless companion functions built on ContextCompat. enableLocation finds an Activity, reads
 * both providers from LocationManager, and hands the settings result to a ResolutionResultListener
 * built on that activity. launchWithPermission runs the supplied callback in a coroutine on the
 * caller's lifecycle scope.
 */
package galtaren.smarterbus.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.location.LocationSettingsResponse
import com.talrevia.mapsdk.ResolutionResultListener
import kotlinx.coroutines.launch

class PermissionManager(context: ComponentActivity) {

    companion object {
        /**
         * Returns true if either fine or coarse location is granted, so coarse-only access counts;
         * a null context returns false without checking anything.
         */
        fun hasLocationPermission(context: Context?): Boolean {
            if (context == null) return false
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        /** Read by ExceptionWriter, which records a crash only with this permission. */
        fun hasStoragePermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        fun enableLocation(activity: ComponentActivity?) {
            // enable gps
            // unwrap context wrappers until the hosting activity is reached
            var context: Context? = activity
            // A ComponentActivity is already an Activity, so for one the loop stops at once; only
            // a wrapped context is walked down its baseContext chain.
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            val currentActivity = context as? Activity
            if (currentActivity != null) {
                // Reached only with a non-null activity, because a null activity leaves context
                // null and so currentActivity null.
                val manager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // The settings check runs unless both providers are on; GPS on with network off
                // still triggers it.
                if (!(manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                ) {
                    val locationRequest = LocationRequest.Builder(0).setPriority(Priority.PRIORITY_HIGH_ACCURACY).build()
                    val locationSettingRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build()
                    LocationServices
                        .getSettingsClient(currentActivity).checkLocationSettings(locationSettingRequest)
                        .addOnCompleteListener(ResolutionResultListener(currentActivity) as OnCompleteListener<LocationSettingsResponse>)
                }
            }
        }
    }

    private val activity: ComponentActivity = context

    fun launchWithPermission(
        scope: LifecycleCoroutineScope,
        permissionTypes: List<*>, onGranted: () -> Unit
    ) {
        // The callback runs in a coroutine launched on the given lifecycle scope, so its lifetime
        // follows that scope's cancellation.
        scope.launch {
            onGranted()
        }
    }
}
