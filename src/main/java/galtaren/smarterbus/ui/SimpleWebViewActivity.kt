/*
 * Shows one URL, passed in an Intent extra, in the embedded view h, with click handlers to close,
 * go back, go forward, reload and re-run l(). m() registers the back handler and reads the URL
 * from the extras. l() sends a config request and then loads that URL, or hides j when there is
 * none. The page callbacks wired in k() swap views e and f, fill in the title and host, and
 * refresh the back and forward icons through updateNavigationButtons. Link events open
 * RecommendedPlaceActivity, and a denied location permission shows a dialog built from d80.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.belmeto.android.common.web.callback.WebViewLinkListener
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.google.android.gms.ads.MobileAds
import com.talrevia.mapsdk.b72
import com.talrevia.mapsdk.c72
import com.talrevia.mapsdk.d80
import com.talrevia.mapsdk.j4
import com.talrevia.mapsdk.o92
import com.talrevia.mapsdk.oj
import com.talrevia.mapsdk.rh2
import com.talrevia.mapsdk.v02
import com.talrevia.mapsdk.wk2
import com.talrevia.mapsdk.yr
import java.net.MalformedURLException
import java.net.URL
import galtaren.smarterbus.R
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams

class SimpleWebViewActivity : oj<j4>() {

    private val permissionHelper by lazy { wk2(this@SimpleWebViewActivity) }

    /**
     * Created enabled, so it takes every back press. It steps back through the history of h while
     * canGoBack is true, and finishes the activity only when there is nothing left to go back to.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = if (i().h.canGoBack()) i().h.goBack() else finish()
    }

    /**
     * Written only in m(); it stays null when the extra is absent.
     */
    private var url: String? = null

    public override fun j(): Int {
        return R.layout.activity_simple_webview
    }

    public override fun k(binding: j4) {
        binding.b.setOnClickListener { finish() }
        binding.i.setOnClickListener { if (binding.h.canGoBack()) binding.h.goBack() }
        binding.k.setOnClickListener { binding.h.webView.goForward() }
        binding.l.setOnClickListener { binding.h.webView.reload() }
        // Re-runs l(), which reloads the stored url rather than the page currently shown.
        binding.m.setOnClickListener { this.l() }

        MobileAds.registerWebView(binding.h.webView)
        binding.h.setPageListener(pageListener)
        binding.h.setWebviewLinkListener(linkListener)
        binding.h.setLocationPermissionCallback(permissionHelper.e)

        // The helper's e is handed to h, and its d receives the dialog listener below.
        permissionHelper.d = locationPermissionDeniedListener
    }

    private val locationPermissionDeniedListener =
        WebViewLocationPermissionDeniedListener {
            this@SimpleWebViewActivity.let {
                val dialogBinding = d80.c(LayoutInflater.from(it.applicationContext))
                dialogBinding.a.setOnClickListener(rh2(it, 1))
                val builder = yr.a(it)
                builder.i = dialogBinding.root
                builder.b(o92.a(R.string.dialog_btn_dont_use))
                builder.c(o92.a(R.string.dialog_btn_to_settings), c72(it))
                builder.d()
            }
        }

    private val pageListener: WebViewPageListener = object : WebViewPageListener {
        override fun onPageStarted() {
            this@SimpleWebViewActivity.i().e.visibility = View.VISIBLE
            this@SimpleWebViewActivity.i().f.visibility = View.GONE
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        override fun onPageFinished() {
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            this@SimpleWebViewActivity.i().e.visibility = View.GONE
            this@SimpleWebViewActivity.i().f.visibility = View.VISIBLE
            this@SimpleWebViewActivity.i().g.text = view.title
            try {
                this@SimpleWebViewActivity.i().a.text = URL(url).host
            } catch (ignore: MalformedURLException) {
            }
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }

    /**
     * Passes placeId as idForOuterAPI and maps the raw type through
     * RecommendedPlaceBottomSheetType.fromType.
     */
    private val linkListener = WebViewLinkListener { placeId, type ->
        RecommendedPlaceActivity.start(
            this@SimpleWebViewActivity,
            NavigationParams.RecommendedPlace(
                idForOuterAPI = placeId,
                type = NavigationParams.RecommendedPlace.RecommendedPlaceBottomSheetType.fromType(
                    type
                )
            )
        )
    }

    /**
     * Reads the value that createIntent or start stored under BUNDLE_KEY_URL. l() only loads what
     * url holds, so it depends on this having run.
     */
    public override fun m() {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        url = intent?.extras?.getString(BUNDLE_KEY_URL)
    }

    /**
     * Calls execConfigMenu with the URL from v02.e, which is null when v02.e returns null, and
     * hands the result to b72. It then loads url into h. A null or empty url loads nothing and
     * hides j instead.
     */
    public override fun l() {
        val rssUrl = v02.e(applicationContext)?.url
        RestfulAdapter.commonApi.execConfigMenu(rssUrl, v02.a(applicationContext), "550328", true).b(b72(this))

        (url ?: "").takeUnless { it.isEmpty() }?.let { i().h.loadUrl(it) }
            ?: let { i().j.visibility = View.GONE }
    }

    companion object {
        private const val BUNDLE_KEY_URL = "URL"

        /**
         * Like start, but it returns the Intent unlaunched and accepts a null context and url.
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen.
         */
        @JvmStatic
        fun createIntent(context: Context?, url: String?): Intent {
            return Intent(context, SimpleWebViewActivity::class.java)
                .putExtra(BUNDLE_KEY_URL, url)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        }

        fun start(context: Context, url: String) {
            Intent(context, SimpleWebViewActivity::class.java)
                .putExtra(BUNDLE_KEY_URL, url)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }.also { context.startActivity(it) }
        }

        /**
         * Picks the on or off icon for i from h.canGoBack, and for k from canGoForward of
         * h.binding.b. Every page callback except onReceivedError calls it.
         */
        fun updateNavigationButtons(activity: SimpleWebViewActivity) {
            activity.i().i.setImageDrawable(
                ContextCompat.getDrawable(
                    activity, if (activity.i().h.canGoBack()) R.drawable.btn_back_on else R.drawable.btn_back_off
                )
            )

            activity.i().k.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (activity.i().h.binding.b.canGoForward()) R.drawable.btn_forward_on else R.drawable.btn_forward_off
                )
            )
        }
    }

}
