package galtaren.smarterbus.ui.nearbysearch

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.children
import com.belmeto.android.common.map.entity.DoppelLatLng
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.utils.toLatLng

class NearbySearchLocationListener(private val fragment: NearbySearchFragment) : OnLocationListener {

    override fun onLocationChanged(lat: Double, lng: Double) {

        fragment.binding.frameContainerSecond.visibility = View.VISIBLE

        val location = DoppelLatLng(lat, lng)

        fragment.myLatLng = location

        fragment.binding.frameContainerThird.visibility = View.GONE

        fragment.moveTo(location.toLatLng())

        // Building options appear 500 ms later on the main looper. This call does not wait for
        // them, and they are not tied to the camera move finishing.
        Handler(Looper.getMainLooper()).postDelayed({

            fragment.showBuildingOptions()

        }, 500)

        // Does nothing when c0 has no children.
        fragment.binding.categoryLayout.children.firstOrNull()?.performClick()
        fragment.viewModel.locationFlow.value = DoppelLatLng(location.latitude, location.longitude)
    }
}
