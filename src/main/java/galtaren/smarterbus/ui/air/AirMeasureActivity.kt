/*
 * Shows air-quality readings around a location passed in the launching intent, with a station name
 * as the title when one is given. onCreate reads the extras, binds the layout and wires the two
 * image close listeners. It then defers a banner ad until the first draw. It observes the view
 * model's result before asking it to load, so the loading state reaches the screen.
 */
package galtaren.smarterbus.ui.air

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.AirMeasureCloseListener
import com.talrevia.mapsdk.AirMeasureCloseListener2
import com.talrevia.mapsdk.BannerAdLoader
import galtaren.smarterbus.network.Status
import com.talrevia.mapsdk.ImageItemBinding
import com.talrevia.mapsdk.IntentExtras
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.BaseHiltActivity2
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R

@AndroidEntryPoint
class AirMeasureActivity : BaseHiltActivity2() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ImageItemBinding

    val viewModel by viewModels<AirMeasuringsViewModel>()

    var location: DoppelLatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        location = intent?.let { intent ->
            IntentExtras.get(intent, "location", DoppelLatLng::class.java)
        }

        val stationName = intent?.getStringExtra("stationName")

        enableTransparentEdgeToEdge()

        binding = DataBindingUtil.setContentView(this, R.layout.air_measure_activity)
        WindowInsetsHelper9.setupWindowInsets(binding.root)
        // Lets the layout's bindings observe LiveData within this activity's lifecycle.
        binding.lifecycleOwner = this
        // Without a stationName extra, a fixed title is shown.
        binding.setTitle(stationName ?: "내 위치 주변")

        binding.firstImage.setOnClickListener(AirMeasureCloseListener(this))
        binding.secondImage.setOnClickListener(AirMeasureCloseListener2(this))

        // Waiting for the first pre-draw lets the ad container be laid out first. If the container
        // is absent, no banner loads.
        binding.container.doOnPreDraw {
            findViewById<ViewGroup>(R.id.adViewContainer)?.run {
                BannerAdLoader.loadBanner(this@AirMeasureActivity, this, "ca-app-pub-0000000000000000/0000000000", AdSize(300, 300))
            }
        }

        viewModel.result.observe(this, Observer { resource ->
            // The progress bar shows while loading; a result is bound to the screen.
            binding.progressBar.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            // Any other status hides the bar, and an error leaves whatever item was bound before.
            if (resource.status == Status.SUCCESS) {
                binding.setItem(resource.data)
            }
        })

        viewModel.loadAirMeasurings(location)
    }

}
