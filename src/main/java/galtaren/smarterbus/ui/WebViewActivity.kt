/*
 * Hosts a page in a view that wraps a WebView, with a row of click listeners, location-permission
 * handling and a progress indicator. A caller starts it through WebViewLauncher, which packs the
 * URL, title and view id into intent extras. m() copies these into the lateinit fields and
 * registers the back handler. k() and l() then read those fields to label the screen, attach the
 * listeners and finally load the URL. The page listener shares two flags that decide when i().e is
 * hidden and the back and forward icons are refreshed.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.belmeto.android.common.web.callback.WebViewLinkListener
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.talrevia.mapsdk.d80
import com.talrevia.mapsdk.eq0
import com.talrevia.mapsdk.fq0
import com.talrevia.mapsdk.gq0
import com.talrevia.mapsdk.kj
import com.talrevia.mapsdk.o4
import com.talrevia.mapsdk.o92
import com.talrevia.mapsdk.oj
import com.talrevia.mapsdk.ok2
import com.talrevia.mapsdk.pk2
import com.talrevia.mapsdk.qk2
import com.talrevia.mapsdk.rk2
import com.talrevia.mapsdk.sk2
import com.talrevia.mapsdk.tz0
import com.talrevia.mapsdk.v51
import com.talrevia.mapsdk.wk2
import com.talrevia.mapsdk.yr
import galtaren.smarterbus.R
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams

class WebViewActivity : oj<o4>() {
    override fun j(): Int = R.layout.activity_webview

    /**
     * These are set only in m(), and an absent extra becomes "". Reading any of them before m()
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var title: String
    private lateinit var viewId: String

    // The progress bar is hidden only once both the commit and the finish callbacks have arrived
    private var pageCommitted = false
    /**
     * Both flags are cleared at every page start, so they describe only the current load.
     */
    private var pageFinished = false

    /**
     * The helper is built on first access in l(), where its e is handed to the web view before its
     * d is assigned.
     */
    private val permissionHelper by lazy { wk2(this) }

    companion object {
        const val DEFAULT_CODE = 0
    }

    object WebViewLauncher {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context such as an
         * application context. A null title or viewId is stored as a null extra, which m() turns
         * into "".
         */
        fun start(context: Context, url: String, title: String?, viewId: String?) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("PARAM_URL", url)
                putExtra("PARAM_TITLE", title)
                putExtra("PARAM_VIEW_ID", viewId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startWithDefaultUrl(context: Context) {
            // Passing null for both means the screen opens with an empty title and a viewId of "".
            start(context, "https://blog.example/1651", null, null)
        }
    }

    override fun k(binding: o4) {
        binding.g.text = title

        val onBackClickListener = ok2(binding)
        binding.i.setOnClickListener(onBackClickListener)

        val onForwardClickListener = pk2(binding)
        binding.j.setOnClickListener(onForwardClickListener)

        val reloadBtnClickListener = qk2(binding, 0)
        binding.k.setOnClickListener(reloadBtnClickListener)

        val homeBtnClickListener = rk2(this, binding)
        binding.l.setOnClickListener(homeBtnClickListener)

        val menuBtnClickListener = sk2(this, binding)
        binding.f.setOnClickListener(menuBtnClickListener)

        val onShareClickListener = v51(this, 2)
        binding.b.c.setOnClickListener(onShareClickListener)

        val onHelpClickListener = eq0(binding, 1)
        binding.b.b.setOnClickListener(onHelpClickListener)

    }

    override fun l() {
        val line = tz0()

        i().d.visibility =
            if (tz0.a(this, viewId)) View.VISIBLE else View.GONE

        line.b(this, viewId, i().d, i().c)
        kj.b(
            this,
            findViewById<ViewGroup>(R.id.adViewContainer),
            "ca-app-pub-0000000000000000/0000000000",
            AdSize.MEDIUM_RECTANGLE
        )
        // Registers the underlying WebView with the Mobile Ads SDK before any URL is loaded at the
        // end of l().
        MobileAds.registerWebView(i().h.getWebView())

        i().h.setPageListener(object : WebViewPageListener {
            // A new load shows i().e, which stays visible until both onPageCommitVisible and
            // onPageFinished have fired for this load.
            override fun onPageStarted() {
                pageCommitted = false
                pageFinished = false
                i().e.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {

            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                pageCommitted = true
                if (pageFinished) {
                    i().e.visibility = View.GONE
                }
            }

            override fun onPageFinished() {
                pageFinished = true
                // If finish arrives before commit, only the flag is set; onPageCommitVisible then
                // hides i().e. The icons below are updated only when commit came first.
                if (!pageCommitted) return
                i().e.visibility = View.GONE

                // Chooses the on or off drawable for each icon from the current history. For
                // example, on the first page of a session canGoBack() is false, so btn_back_off is
                // shown.
                if (i().h.canGoBack()) {
                    i().i.setImageDrawable(
                        ContextCompat.getDrawable(this@WebViewActivity, R.drawable.btn_back_on)
                    )
                } else {
                    i().i.setImageDrawable(
                        ContextCompat.getDrawable(this@WebViewActivity, R.drawable.btn_back_off)
                    )
                }

                if (i().h.binding.b.canGoForward()) {
                    i().j.setImageDrawable(
                        ContextCompat.getDrawable(this@WebViewActivity, R.drawable.btn_forward_on)
                    )
                } else {
                    i().j.setImageDrawable(
                        ContextCompat.getDrawable(this@WebViewActivity, R.drawable.btn_forward_off)
                    )
                }
            }
        })

        i().h.setWebviewLinkListener(object : WebViewLinkListener {
            // Maps the link's type string through fromString and opens RecommendedPlaceActivity
            // for that place id.
            override fun onPlaceLinkClick(placeId: String, type: String) {
                val typeBottomSheet =
                    NavigationParams.RecommendedPlace.RecommendedPlaceBottomSheetType.fromString(type)
                val param = NavigationParams.RecommendedPlace(placeId = placeId, type = typeBottomSheet)
                RecommendedPlaceActivity.start(this@WebViewActivity, param)
            }
        })

        i().h.setFullScreenHostActivity(this)

        i().h.setLocationPermissionCallback(permissionHelper.e)

        // This is assigned before loadUrl, so it is in place before the page can ask for location.
        // When called, it builds a dialog from the d80 layout with buttons labelled by
        // R.string.dialog_btn_dont_use and R.string.dialog_btn_to_settings.
        permissionHelper.d = object : WebViewLocationPermissionDeniedListener {
            override fun onPermissionDenied() {
                val dialogBinding = d80.c(
                    LayoutInflater.from(applicationContext)
                )

                dialogBinding.a.setOnClickListener(fq0(this@WebViewActivity, 1))

                val dialogBuilder = yr.a(this@WebViewActivity)
                dialogBuilder.i = dialogBinding.root
                dialogBuilder.b(o92.a(R.string.dialog_btn_dont_use))
                dialogBuilder.c(
                    o92.a(R.string.dialog_btn_to_settings),
                    gq0(this@WebViewActivity, 1)
                )
                dialogBuilder.d()
            }
        }

        // Runs last so the page, link, full-screen and permission listeners are all attached
        // before this load's first callbacks.
        i().h.loadUrl(url)
    }

    override fun m() {
        // Because of the fallback, all three lateinit fields are initialised once m() returns.
        url = intent.extras?.getString("PARAM_URL") ?: ""
        viewId = intent.extras?.getString("PARAM_VIEW_ID") ?: ""
        title = intent.extras?.getString("PARAM_TITLE") ?: ""

        // backPressCallback is a property initialised at construction, so it already exists here.
        // Registering it with this as owner ties it to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    // Back closes a shown overlay (and the screen), goes back in the web history, or shows the overlay
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // Worked example: on a page with no history and i().a hidden, the first press shows i().a,
        // and the second hides it and finishes the activity.
        override fun handleOnBackPressed() {
            if (i().a.visibility == View.VISIBLE) {
                setOverlayVisible(false)
            } else if (i().h.canGoBack()) {
                i().h.goBack()
            } else {
                setOverlayVisible(true)
            }
        }
    }

    /**
     * Hiding is always paired with finish(), so setOverlayVisible(false) closes the screen even
     * when called from outside the back handler.
     */
    fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            i().a.visibility = View.VISIBLE
        } else {
            i().a.visibility = View.GONE
            finish()
        }
    }
}
