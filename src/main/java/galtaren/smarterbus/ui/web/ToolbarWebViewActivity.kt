package galtaren.smarterbus.ui.web

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.google.gson.Gson
import com.talrevia.mapsdk.WebBrowserBinding
import com.talrevia.mapsdk.GeolocationPermissionHelper
import com.talrevia.mapsdk.WebViewParam
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.DialogFineLocationBinding
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.ToolbarWebViewHost
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R

/**
 * Activity for displaying web pages with a toolbar interface
 * Used for displaying the privacy policy
 */
@AndroidEntryPoint
class ToolbarWebViewActivity : ToolbarWebViewHost() {
    private lateinit var binding: WebBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableTransparentEdgeToEdge()
        // Setup data binding
        binding = DataBindingUtil.setContentView(this, R.layout.toolbar_webview_activity)


        // Apply system window insets
        WindowInsetsHelper9.setupWindowInsets(binding.root)

        // If the extra is missing, fromJson returns null and the non-null assertion below throws,
        // ending onCreate.
        val params = Gson().fromJson(
            intent.getStringExtra("EXTRA_WEBVIEW_PARAM"),
            WebViewParam::class.java
        )
        // The close button is wired before the parameter check.
        binding.actionbarBack.setOnClickListener { finish() }
        // Parameters must be present
        params!!
        // Set toolbar title
        binding.actionbarTitle.text = "개인정보 처리방침"

        // Setup web browser
        binding.webView.pageListener = pageListener
        // Set before loadUrl below, so the callback is attached before the page starts loading.
        binding.webView.locationPermissionCallback = locationViewModel.permissionCallback
        setupPermissionDeniedDialog()

        // Load privacy policy page
        binding.webView.loadUrl("http://privacy.example:3000/static/privacy-terms.html")
    }

    /**
     * WebBrowser event listener for handling page events
     */
    private val pageListener = object : WebViewPageListener {
        override fun onPageLoading() {
            // Display progress bar when loading starts
            binding.progressBar.visibility = View.VISIBLE
            // Delayed progress handling on Android 6.0 and below
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                // Only on API 23 and below: the bar is hidden 2000 ms after each load start on the main
                // thread. The post is made per load and is never cancelled.
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.progressBar.visibility = View.INVISIBLE }, LATENCY_2000
                )
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }

        // INVISIBLE keeps the bar's layout space, so content does not shift when it hides.
        override fun onPageCommitVisible(view: WebView, url: String) {
            // Hide progress bar when content becomes visible
            binding.progressBar.visibility = View.INVISIBLE
        }

        // Hides the bar again in case the commit callback did not arrive for this load.
        override fun onPageFinished() {
            // Also hide progress bar when page finishes loading
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    // 위치 권한 관련 설정
    private val locationViewModel: GeolocationPermissionHelper by lazy { GeolocationPermissionHelper(this) } // WebView 관련 권한 처리용

    /**
     * Set up callback for handling denied location permissions
     */
    private fun setupPermissionDeniedDialog() {
        locationViewModel.deniedListener = object : WebViewLocationPermissionDeniedListener {
            override fun showPermissionDeniedDialog() {
                val context: Context = this@ToolbarWebViewActivity
                val dialogBinding = DialogFineLocationBinding.inflate(LayoutInflater.from(context.applicationContext))
                dialogBinding.permissionText.setOnClickListener(ClickHandler(context, 0))
                val builder = CommonDialog.Builder(context)
                builder.customView = dialogBinding.root
                builder.setNegativeButton(AppResources.getString(R.string.dialog_btn_dont_use))
                builder.setPositiveButton(AppResources.getString(R.string.dialog_btn_to_settings), ClickHandler(context, 0))
                builder.show()
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds. It is used only by the SDK-version branch in onPageLoading.
         */
        private const val LATENCY_2000 = 2000L
    }
}
