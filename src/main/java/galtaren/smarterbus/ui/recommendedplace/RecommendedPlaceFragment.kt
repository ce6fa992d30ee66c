package galtaren.smarterbus.ui.recommendedplace

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.talrevia.mapsdk.CmsPlace
import com.talrevia.mapsdk.ep4
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.f00
import com.talrevia.mapsdk.gp4
import com.talrevia.mapsdk.iz3
import com.talrevia.mapsdk.jz3
import com.talrevia.mapsdk.ks3
import com.talrevia.mapsdk.kz3
import com.talrevia.mapsdk.lz3
import com.talrevia.mapsdk.nz3
import com.talrevia.mapsdk.ReportEvent
import com.talrevia.mapsdk.oz3
import com.talrevia.mapsdk.s30
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams
import galtaren.smarterbus.ui.base.BaseMapFragment
import galtaren.smarterbus.utils.toLatLng
import com.talrevia.mapsdk.HiltBaseMapFragment3

@AndroidEntryPoint
class RecommendedPlaceFragment : HiltBaseMapFragment3() {

    private lateinit var binding: oz3
    private val viewModel: RecommendedPlaceViewModel by viewModels()
    private val bottomSheetBehavior by lazy(lz3(this))

    private fun sendFeedbackEmail(place: CmsPlace) {
        AppResources.getFormattedString(R.string.recommended_place_email, place.name, Build.MODEL, "3.7.2", 335, Build.VERSION.SDK_INT)
            .let { emailText ->
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                }
                // The ACTION_SENDTO "mailto:" selector limits the chooser to email apps, while the
                // ACTION_SEND intent still carries the recipient and body extras.
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.mail)))
                    putExtra(Intent.EXTRA_TEXT, emailText)
                    selector = emailIntent
                }.let { sendIntent ->
                    activity?.let { hostActivity ->
                        try {
                            // If no activity can take the intent, the exception is swallowed and
                            // nothing is shown.
                            hostActivity.startActivity(Intent.createChooser(sendIntent, "메일 보내기"))
                        } catch (e: Exception) {
                            // no app can send the mail; nothing to do
                        }
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is null and attachToRoot is false because the fragment adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.recommended_place_fragment, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.e(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.d0.setOnClickListener(iz3(this, 0))

        with(bottomSheetBehavior) {
            state = BottomSheetBehavior.STATE_COLLAPSED
            // With fit-to-contents off, the expanded state reaches the top of the parent, and the
            // half-expanded ratio is used.
            isFitToContents = false
            isHideable = false
            // BottomSheetBehavior rejects a ratio of 0 or 1, so a near-zero value keeps the
            // half-expanded stop but puts it almost at the bottom.
            halfExpandedRatio = 0.0001f
            // When collapsed, the sheet shows only a strip as tall as the toolbar.
            peekHeight = resources.getDimensionPixelSize(R.dimen.recommended_place_toolbar_height)
        }
        binding.c(s30(bottomSheetBehavior).apply {
            d = true
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs from CREATED to DESTROYED of the view lifecycle, so updates still
            // arrive while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.placeDetailStateFlow.collect { state ->
                    when (state) {
                        is UiState.Success -> {
                            val place = state.place
                            binding.c0.Z.stopShimmer()
                            binding.c0.root.visibility = View.GONE
                            binding.b0.root.visibility = View.VISIBLE
                            binding.g0.visibility = View.GONE
                            with(binding.b0.root) {
                                // The listener runs once, on the next pre-draw after the details
                                // view becomes visible.
                                OneShotPreDrawListener.add(this, nz3(this, this@RecommendedPlaceFragment))
                            }
                            if (state.embed) {
                                binding.a0.c0.apply {
                                    setFullScreenHostActivity(requireActivity())
                                    // loadDataWithBaseURL gives the page this https origin, so the
                                    // iframe is not loaded from a null origin.
                                    val baseUrl = "https://${requireContext().applicationContext.packageName}"
                                    val url = """
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1" />
            </head>
            <body>
                <iframe 
                    src="https://www.youtube.com/embed/${place.youtubeId ?: ""}" 
                    frameborder="0"
                    style="overflow:hidden;height:100%;width:100%"
                    width="100%"
                    height="100%"
                    allowfullscreen>
                </iframe>
            </body>
            </html>
        """.trimIndent()
                                    this.binding.a0.loadDataWithBaseURL(baseUrl, url, "text/html", "UTF-8", null)
                                }
                            }

                            if (state.scrollToBottom) {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                // The scroll is posted so it runs after layout, once height is
                                // measured; scrolling by height moves down one view height.
                                binding.Z.post {
                                    binding.Z.run {
                                        scrollBy(0, height)
                                    }
                                }
                            }

                            with(gp4()) {
                                binding.a0.let {
                                    OneShotPreDrawListener.add(
                                        it.a0,
                                        ep4(
                                            it.a0,
                                            it.a0,
                                            this,
                                            it.b0
                                        )
                                    )
                                }
                            }

                            val markerImage = MarkerImage(
                                Icon(R.drawable.ic_recommend_place_select),
                                Icon(R.drawable.ic_recommend_place_select)
                            )
                            val latLng = place.latLng.toLatLng()
                            InvMarker(latLng).also {
                                it.tag = MarkerTag(markerImage)
                                // The marker is added before the camera moves, so it is already on
                                // the map at the new position.
                                addMarker(it, true)
                            }
                            moveTo(latLng)
                        }
                        is UiState.Loading -> {
                            // ignore
                        }
                        is UiState.Error -> {
                            binding.g0.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.reportEventFlow.collect { reportEvent ->
                    when (reportEvent) {
                        is ReportEvent.IncorrectPlaceInfo -> {
                            reportEvent.place.let {
                                // An email is sent directly only after the "privacyPolicy" flag
                                // has been stored as true. Otherwise it defaults to false, and ks3
                                // is shown with the jz3 and kz3 callbacks instead.
                                if (PreferenceManager.getDefaultSharedPreferences(context?.applicationContext!!.applicationContext).getBoolean("privacyPolicy", false)) {
                                    sendFeedbackEmail(it)
                                } else {
                                    ks3(requireActivity()).apply {
                                        a(
                                            jz3(this@RecommendedPlaceFragment),
                                            kz3(this@RecommendedPlaceFragment, it)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupContent() {
        // e0 can be null. In that case, no click listener is set and locationButton becomes null.
        locationButton = binding.e0?.apply {
            setOnClickListener(f00(this@RecommendedPlaceFragment, 0))
        }
        // If the "RECOMMENDED_PLACE_PARAMS" entry is missing, Gson gets a null string and returns
        // null, so placeParams is set to null.
        viewModel.placeParams.value = Gson().fromJson(viewModel.savedStateHandle.get<String>("RECOMMENDED_PLACE_PARAMS"), NavigationParams.RecommendedPlace::class.java)
    }
}
