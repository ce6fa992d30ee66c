package galtaren.smarterbus.ui.nearbysearch

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.children
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.DispatchRunnable16
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.utils.toLatLng

class NearbySearchLocationListener(private val fragment: NearbySearchFragment) : OnLocationListener {

    override fun onLocationChanged(lat: Double, lng: Double) {

        fragment.binding.frameContainerSecond.visibility = View.VISIBLE

        val location = DoppelLatLng(lat, lng)

        fragment.userLatLng = location

        fragment.binding.frameContainerThird.visibility = View.GONE

        fragment.moveCamera(location.toLatLng())

        // Location tracking is turned on 500 ms later on the main looper. This call does not wait
        // for it, and it is not tied to the camera move finishing.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable16(fragment, 2), 500)

        // Does nothing when categoryLayout has no children.
        fragment.binding.categoryLayout.children.firstOrNull()?.performClick()
        fragment.viewModel.locationFlow.value = DoppelLatLng(location.latitude, location.longitude)
    }
}
