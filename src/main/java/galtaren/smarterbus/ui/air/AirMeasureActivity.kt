package galtaren.smarterbus.ui.air

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.cf
import com.talrevia.mapsdk.cz
import com.talrevia.mapsdk.df
import com.talrevia.mapsdk.ef
import com.talrevia.mapsdk.jf
import com.talrevia.mapsdk.og0
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.vz1
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R

@AndroidEntryPoint
class AirMeasureActivity : vz1() {

    private lateinit var binding: jf

    private val viewModel by viewModels<AirMeasuringsViewModel>()

    private var location: DoppelLatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // location stays null when the extra is absent and is passed on unchanged.
        location = intent?.let { intent ->
            og0.a(intent, "location", DoppelLatLng::class.java)
        }

        val stationName = intent?.getStringExtra("stationName")

        enableTransparentEdgeToEdge()

        binding = DataBindingUtil.setContentView(this, R.layout.air_measure_activity)
        WindowInsetsHelper9.setupWindowInsets(binding.root)
        binding.lifecycleOwner = this
        // With no station name, a "near my location" label is shown.
        binding.e(stationName ?: "내 위치 주변")

        binding.a0.setOnClickListener(cf(this))
        binding.b0.setOnClickListener(df(this))

        // Runs once before the next draw, after layout. If the container isn't found, no ad is
        // requested.
        binding.Z.doOnPreDraw {
            findViewById<ViewGroup>(R.id.adViewContainer)?.run {
                cz.b(this@AirMeasureActivity, this, "ca-app-pub-0000000000000000/0000000000", AdSize(300, 300))
            }
        }

        // Tied to this activity's lifecycle, so the observer is removed when the activity is
        // destroyed.
        viewModel.result.observe(this, Observer(ef(this)))

        viewModel.loadAirMeasurings(location)
    }

}
