/*
 * Shows air measurements for a location passed in by the launching intent, with a title taken from
 * an optional station name. onCreate reads the extras, binds the layout and wires the two buttons.
 * It waits for the ad container's first pre-draw before loading the banner. It attaches an
 * observer to the view model's measurements before calling load with the location. The observer
 * shows the progress view only while loading, binds the result on success, and on error opens a
 * retry dialog whose message depends on whether a usable network transport is active.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.c93
import com.talrevia.mapsdk.g51
import com.talrevia.mapsdk.j3
import com.talrevia.mapsdk.kj
import com.talrevia.mapsdk.ls
import com.talrevia.mapsdk.mq
import com.talrevia.mapsdk.pn0
import com.talrevia.mapsdk.q9
import com.talrevia.mapsdk.yr
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.ui.air.AirMeasuringsViewModel

@AndroidEntryPoint
class AirMeasureActivity : pn0() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: AirMeasuringsViewModel by viewModels()

    lateinit var binding: j3

    var location: DoppelLatLng? = null

    /**
     * Runs once from the pre-draw listener, so the container is laid out when the banner is
     * requested. The width is screen pixels divided by density, truncated to whole dp: 1080 px at
     * density 2.75 gives 392.7, so 392.
     */
    private class AdBannerLoader(val view: View, val activity: AirMeasureActivity) : Runnable {
        override fun run() {
            kj.a.b(
                activity,
                activity.findViewById<ViewGroup>(R.id.adViewContainer),
                "ca-app-pub-0000000000000000/0000000000",
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity,
                    (Resources.getSystem().displayMetrics.widthPixels.div(Resources.getSystem().displayMetrics.density)).toInt(),
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when there is no intent or no such extra; load is called with this value either
        // way.
        location = intent?.let { ls.a(it, "location", DoppelLatLng::class.java) }

        val stationName = intent?.getStringExtra("stationName")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_air_measure)

        binding.lifecycleOwner = this
        // Without a station name, the title falls back to a fixed text about the area around the
        // user.
        binding.d(stationName ?: "내 위치 주변")

        binding.b.setOnClickListener(c93(this, 1))

        binding.c.setOnClickListener(mq(this, 1))

        // Load the banner once the ad container is about to be drawn
        OneShotPreDrawListener.add(binding.a, AdBannerLoader(binding.a, this))

        viewModel.measurements.observe(this) { res ->
            binding.f.visibility = if (res.a == Status.LOADING) View.VISIBLE else View.GONE
            if (res.a == Status.SUCCESS) {
                binding.c(res.b)
            } else if (res.a == Status.ERROR) {
                val conMgr = applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val networkCapabilities = conMgr?.getNetworkCapabilities(conMgr.activeNetwork)
                // False when the manager or the active network's capabilities are missing, or when
                // no Wi-Fi, cellular or Ethernet transport is present. True picks the API-failure
                // message and false the not-connected one.
                val isNetworkConnected = conMgr != null && networkCapabilities != null
                        && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

                yr.a(this).let { builder ->
                    builder.a(if (isNetworkConnected) R.string.dialog_msg_api_failed else R.string.dialog_msg_network_not_connected)
                    builder.g = "닫기"
                    builder.h = q9(this)
                    builder.c("재시도", g51(this, 1))
                    builder.d()
                }
            }
        }
        viewModel.load(location)
    }
}
