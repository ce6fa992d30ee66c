package galtaren.smarterbus.ui.web

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.belmeto.android.common.web.callback.WebViewLinkListener
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.google.android.gms.ads.MobileAds
import com.talrevia.mapsdk.dl5
import com.talrevia.mapsdk.e51
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.f51
import com.talrevia.mapsdk.g51
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.ir0
import com.talrevia.mapsdk.j81
import com.talrevia.mapsdk.RssNewsCallback
import com.talrevia.mapsdk.ks4
import com.talrevia.mapsdk.l51
import com.talrevia.mapsdk.m51
import com.talrevia.mapsdk.ot2
import com.talrevia.mapsdk.p12
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.SharedPreferencesProvider
import dagger.hilt.android.AndroidEntryPoint
import java.net.MalformedURLException
import java.net.URL
import galtaren.smarterbus.R
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceActivity

/**
 * Activity for displaying simple web views with basic navigation controls
 */
@AndroidEntryPoint
class SimpleWebViewActivity : p12<ks4>() {

    /**
     * Stays null when the intent has no URL extra; o() treats null and empty alike and loads
     * nothing.
     */
    var pageUrl: String? = null

    /**
     * Passing this activity as lifecycle owner ties the back callback to its lifecycle, so it is
     * removed when the activity is destroyed.
     */
    override fun beforeSetContent() {
        enableTransparentEdgeToEdge()

        // Handle back press for web navigation
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Extract URL from intent arguments
        pageUrl = intent?.extras?.getString(EXTRA_URL)
    }

    override fun getLayoutId(): Int {
        return R.layout.simple_webview_activity
    }

    override fun onBindingReady(binding: ks4) {
        // Set up close button click listener
        binding.a0.setOnClickListener {
            finish()
        }

        // Set up navigation buttons
        setupNavigationButtons(binding)

        // Register MobileAds WebView for proper ad handling
        MobileAds.registerWebView(binding.g0.webView)
        // Set up web browser callbacks
        binding.g0.setPageListener(pageListener)
        binding.g0.setWebviewLinkListener(webViewLinkListener)

        // Setup geolocation permission handling
        binding.g0.setLocationPermissionCallback(locationViewModel.e)
        // Setup permission denied dialog
        setupPermissionDeniedDialog()
    }
    private fun setupNavigationButtons(binding: ks4) {
        // Back button
        binding.h0.setOnClickListener(e51(binding, 2))

        // Forward button
        binding.j0.setOnClickListener(ir0(binding, 3))

        // k0 and l0 get listeners here too, so navigation buttons are wired before any page loads.
        binding.k0.setOnClickListener(f51(binding, 1))
        binding.l0.setOnClickListener(g51(1, this, binding))
    }

    override fun setupViews() {

        // Apply system window insets
        WindowInsetsHelper9.setupWindowInsets(getBinding().root)

        // Get latest RSS news item
        val latestNewsUrl = SharedPreferencesProvider.getLineNewsRss(applicationContext)?.url.orEmpty()
        // Try to load RSS news
        fetchRssNews(latestNewsUrl)

        // URL passed in through the intent
        val finalUrl = pageUrl.orEmpty()

        // Validate URL
        if (finalUrl.isEmpty()) {
            // With no URL, i0 is hidden and no page is loaded, but the RSS fetch above has already
            // been started.
            getBinding().i0.visibility = View.GONE
            return
        }

        // Load URL in web browser
        getBinding().g0.loadUrl(finalUrl)
    }

    /**
     * Set up the OnBackPressedCallback to handle web navigation
     */
    private val backPressedCallback = object : OnBackPressedCallback(
        true // Enable by default
    ) {
        // Each back press steps one entry back in web history; the activity closes only once
        // history is exhausted.
        override fun handleOnBackPressed() {
            // Try to go back in web history first
            if (getBinding().g0.canGoBack()) {
                getBinding().g0.goBack()
            } else {
                // If no more web history, finish the activity
                finish()
            }
        }
    }

    private fun fetchRssNews(latestNewsUrl: String) {
        // A missing latest news item arrives here as an empty string through orEmpty(), so no
        // fetch is made.
        if (latestNewsUrl.isEmpty()) return
        ApiFactory.commonApi.value.fetchRssNews(latestNewsUrl)
            .enqueue(RssNewsCallback(this))
    }

    // Reflects the web history state on the back and forward buttons
    private fun updateNavigationButtons(activity: SimpleWebViewActivity) {
        // Icons mirror history at the moment of the call. Callers refresh them on load start,
        // commit and finish so they follow history changes.
        val backIcon = if (activity.l().g0.canGoBack()) R.drawable.btn_back_on
        else R.drawable.btn_back_off
        activity.l().h0.setImageDrawable(ContextCompat.getDrawable(activity, backIcon))
        val forwardIcon = if (activity.l().g0.binding.a0.canGoForward()) R.drawable.btn_forward_on
        else R.drawable.btn_forward_off
        activity.l().j0.setImageDrawable(ContextCompat.getDrawable(activity, forwardIcon))
    }

    private val pageListener = object : WebViewPageListener {
        /**
         * Called when page loading starts
         */
        override fun onPageLoading() {
            // Show progress indicator
            getBinding().d0.visibility = View.VISIBLE
            // e0 stays hidden from load start until the page commits, while d0 is shown.
            getBinding().e0.visibility = View.GONE

            // Update navigation buttons
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        /**
         * Called when page commits navigation change (URL update)
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            // Hide progress indicator
            getBinding().d0.visibility = View.GONE
            getBinding().e0.visibility = View.VISIBLE

            // Update UI elements with page information
            getBinding().f0.text = view.title
            // Only the host is shown, with scheme and path dropped. If the URL does not parse, Z
            // keeps the previous host.
            try {
                val url = URL(url)
                getBinding().Z.text = url.host
            } catch (_: MalformedURLException) {
            }

            // Update navigation buttons
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        /**
         * Called when page loading finishes
         */
        override fun onPageFinished() {
            // Refreshes again on finish, because history can change after the commit callback.
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        /**
         * Handle page errors
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }

    /**
     * Opens the recommended place screen for a clicked place link
     */
    private val webViewLinkListener = object : WebViewLinkListener {
        // The placeId from the link is passed on as placeName, and type is mapped through
        // fromValue.
        override fun onPlaceLinkClicked(placeId: String, type: String) {
            val destinationBottomSheetType =
                NavigationParams.RecommendedPlace.RecommendedPlaceBottomSheetType.fromValue(type)
            val params = NavigationParams.RecommendedPlace(
                placeName = placeId,
                bottomSheetType = destinationBottomSheetType
            )

            // Started from this activity, so the web view stays on the back stack beneath the
            // place screen.
            RecommendedPlaceActivity.Launcher.start(this@SimpleWebViewActivity, params)
        }
    }

    // 위치 권한 관련 설정
    val locationViewModel: dl5 by lazy(ot2(this, 1)) // WebView 관련 권한 처리용

    /**
     * Setup permission denied dialog for repeated permission denial
     */
    private fun setupPermissionDeniedDialog() {
        // Assigned to the shared view model. Each call replaces the previous listener.
        locationViewModel.d = object : WebViewLocationPermissionDeniedListener {
            override fun showPermissionDeniedDialog() {
                val context: Context = this@SimpleWebViewActivity
                val dialogBinding = j81.c(LayoutInflater.from(context.applicationContext))
                dialogBinding.Z.setOnClickListener(l51(context, 2))
                val builder = CommonDialog.Builder(context)
                builder.customView = dialogBinding.root
                builder.setNegativeButton(AppResources.getString(R.string.dialog_btn_dont_use))
                builder.setPositiveButton(AppResources.getString(R.string.dialog_btn_to_settings), m51(context, 1))
                builder.show()
            }
        }
    }

    companion object {
        /**
         * The same key is written by createIntent and read into pageUrl in p().
         */
        private const val EXTRA_URL = "URL"
        /**
         * Create intent with arguments for this activity
         *
         * @param context Context
         * @param stringUrl URL to load in the web view
         * @return Intent configured with the arguments
         */
        @JvmStatic
        fun createIntent(context: Context?, stringUrl: String?): Intent {
            return Intent(context, SimpleWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, stringUrl)
                // NEW_TASK lets callers pass a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        /**
         * Start activity directly with the given URL
         *
         * @param context Activity context
         * @param url URL to load in the web view
         */
        fun start(context: ComponentActivity, url: String) {
            // Goes through createIntent, so the NEW_TASK flag applies here as well.
            val intent = createIntent(context, url)
            context.startActivity(intent)
        }
    }
}
