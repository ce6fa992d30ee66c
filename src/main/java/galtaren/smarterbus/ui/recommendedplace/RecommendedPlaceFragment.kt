/*
 * Shows one recommended place on a map, with its details in a bottom sheet. setupContent parses
 * navigation parameters from the saved state and stores them in the view model's placeParams.
 * onViewCreated configures the sheet and starts two collectors, both tied to the view lifecycle.
 * The place-detail collector swaps the loading shimmer for the info layout, resizes the collapsed
 * sheet, can load an embedded video page, adds a marker and moves the camera. The report-event
 * collector sends a feedback email, but only after a stored privacy-policy flag is true.
 */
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
import com.talrevia.mapsdk.EllipsizeRunnable
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.RequestLocationAction
import com.talrevia.mapsdk.ActionClickListener2
import com.talrevia.mapsdk.ToolbarWebViewLauncher
import com.talrevia.mapsdk.PrivacyPolicyDialog
import com.talrevia.mapsdk.FragmentActionFunction
import com.talrevia.mapsdk.ReportEvent
import com.talrevia.mapsdk.RecommendedPlaceFragmentBinding
import com.talrevia.mapsdk.BottomSheetController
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

    /**
     * Assigned in onCreateView, so any access before that throws; this includes the lazy
     * bottomSheetBehavior.
     */
    lateinit var binding: RecommendedPlaceFragmentBinding
    private val viewModel: RecommendedPlaceViewModel by viewModels()
    /**
     * Resolved on first use in onViewCreated, after binding exists. BottomSheetBehavior.from
     * throws if scrollView's layout params carry no BottomSheetBehavior.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.scrollView) }

    /**
     * Fills the email body from a string resource with the place name, device model, two fixed
     * values and the SDK level.
     */
    fun sendFeedbackEmail(place: CmsPlace) {
        AppResources.getFormattedString(R.string.recommended_place_email, place.name, Build.MODEL, "3.7.2", 335, Build.VERSION.SDK_INT)
            .let { emailText ->
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    // A mailto-only SENDTO intent serves as the selector, so apps that handle
                    // mailto are the ones offered. The ACTION_SEND intent still carries the
                    // recipient and body extras.
                    data = Uri.parse("mailto:")
                }
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.mail)))
                    putExtra(Intent.EXTRA_TEXT, emailText)
                    selector = emailIntent
                }.let { sendIntent ->
                    activity?.let { hostActivity ->
                        try {
                            // Nothing is shown when the fragment has no host activity.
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
        // Inflated without a parent; the fragment host attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.recommended_place_fragment, null, false)
        // Binds the layout to the view lifecycle rather than the fragment's, so bound observers
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconView.setOnClickListener(ActionClickListener2(this, 0))

        // The sheet starts collapsed at the toolbar height and can't be hidden. Turning off
        // fit-to-contents enables a separate half-expanded stop.
        with(bottomSheetBehavior) {
            state = BottomSheetBehavior.STATE_COLLAPSED
            isFitToContents = false
            isHideable = false
            // The ratio is a fraction of the parent height, so a 2000 px parent gives a 0.2 px
            // half-expanded height, practically at the collapsed edge.
            halfExpandedRatio = 0.0001f
            peekHeight = resources.getDimensionPixelSize(R.dimen.recommended_place_toolbar_height)
        }
        binding.setItem(BottomSheetController(bottomSheetBehavior).apply {
            collapseRequested = true
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts once the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.placeDetailStateFlow.collect { state ->
                    when (state) {
                        is UiState.Success -> {
                            val place = state.place
                            // The shimmer is stopped before its layout is hidden, so its animation
                            // doesn't keep running on a gone view.
                            binding.infoLoadingLayout.shimmerLayout.stopShimmer()
                            binding.infoLoadingLayout.root.visibility = View.GONE
                            binding.infoLayout.root.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                            with(binding.infoLayout.root) {
                                // The listener runs once, on the next pre-draw after the details
                                // view becomes visible.
                                // The collapsed sheet then shows the measured place info.
                                OneShotPreDrawListener.add(this) {
                                    bottomSheetBehavior.peekHeight = height
                                }
                            }
                            // Only when the state asks for an embed is the web view loaded;
                            // otherwise it keeps whatever content it had.
                            if (state.embed) {
                                binding.detailInfoLayout.webBrowser.apply {
                                    setFullScreenHostActivity(requireActivity())
                                    // The page gets an https origin built from the app's package
                                    // name. A null youtubeId leaves the embed path empty.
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
                                    // This binding belongs to webBrowser, not the fragment,
                                    // because it is resolved inside apply.
                                    this.binding.webView.loadDataWithBaseURL(baseUrl, url, "text/html", "UTF-8", null)
                                }
                            }

                            // The sheet expands first. The scroll is posted so it runs after the
                            // next layout pass, when the expanded content has real heights.
                            if (state.scrollToBottom) {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                binding.scrollView.post {
                                    binding.scrollView.run {
                                        scrollBy(0, height)
                                    }
                                }
                            }

                            // The runnable runs once, just before secondText is next drawn, when
                            // its text layout has been measured.
                            binding.detailInfoLayout.let {
                                OneShotPreDrawListener.add(
                                    it.secondText,
                                    EllipsizeRunnable(
                                        it.secondText,
                                        it.secondText,
                                        it.thirdText
                                    )
                                )
                            }

                            // The same drawable is passed for both icon slots, so the marker's
                            // look doesn't change between them.
                            val markerImage = MarkerImage(
                                Icon(R.drawable.ic_recommend_place_select),
                                Icon(R.drawable.ic_recommend_place_select)
                            )
                            // The marker and the camera use this same converted position, so the
                            // map centres on the marker.
                            val latLng = place.latLng.toLatLng()
                            InvMarker(latLng).also {
                                it.tag = MarkerTag(markerImage)
                                addMarker(it, true)
                            }
                            moveCamera(latLng)
                        }
                        is UiState.Loading -> {
                            // ignore
                        }
                        is UiState.Error -> {
                            // On error only the progress bar is hidden; the loading shimmer and
                            // info layouts keep their current visibility.
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each IncorrectPlaceInfo event is handled once per emission; other event types
                // match no branch and are ignored.
                viewModel.reportEventFlow.collect { reportEvent ->
                    when (reportEvent) {
                        is ReportEvent.IncorrectPlaceInfo -> {
                            reportEvent.place.let {
                                // An email is sent directly only after the "privacyPolicy" flag
                                // has been stored as true. Otherwise it defaults to false, and the
                                // privacy dialog is shown instead; agreeing there sends the email.
                                if (PreferenceManager.getDefaultSharedPreferences(context?.applicationContext!!.applicationContext).getBoolean("privacyPolicy", false)) {
                                    sendFeedbackEmail(it)
                                } else {
                                    // The dialog receives this fragment and the place, so it can
                                    // open a web page or continue with the email.
                                    PrivacyPolicyDialog(requireActivity()).showPrivacyDialog(
                                        ToolbarWebViewLauncher(this@RecommendedPlaceFragment),
                                        FragmentActionFunction(this@RecommendedPlaceFragment, it)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupContent() {
        // The base class's locationButton field is set here. Each click builds a fresh
        // RequestLocationAction and invokes it.
        locationButton = binding.locationButton.apply {
            setOnClickListener { RequestLocationAction(this@RecommendedPlaceFragment).invoke() }
        }
        // The string is read from the saved-state key and parsed with Gson. If the key is absent,
        // fromJson gets null and returns null, so placeParams becomes null.
        viewModel.placeParams.value = Gson().fromJson(viewModel.savedStateHandle.get<String>("RECOMMENDED_PLACE_PARAMS"), NavigationParams.RecommendedPlace::class.java)
    }
}
