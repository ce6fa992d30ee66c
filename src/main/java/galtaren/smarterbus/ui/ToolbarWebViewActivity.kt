/*
 * Shows a web page whose display text and URL arrive as JSON in the EXTRA_WEBVIEW_PARAM extra,
 * which Gson parses into xk2. onCreate puts field a into b, wires the page and location-permission
 * callbacks, and then loads field b. The page callbacks only toggle d: they show it when loading
 * starts and hide it once the page is committed or finished. A denied location permission opens a
 * dialog built from d80 that has a settings button.
 */
package galtaren.smarterbus.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.google.gson.Gson
import com.talrevia.mapsdk.d80
import com.talrevia.mapsdk.l4
import com.talrevia.mapsdk.o92
import com.talrevia.mapsdk.oh2
import com.talrevia.mapsdk.oy1
import com.talrevia.mapsdk.wk2
import com.talrevia.mapsdk.xk2
import com.talrevia.mapsdk.yr
import galtaren.smarterbus.R

class ToolbarWebViewActivity : AppCompatActivity() {

    private val permissionHelper by lazy { wk2(this@ToolbarWebViewActivity) }

    /**
     * Assigned in onCreate before loadUrl, so pageListener, which reads binding, never runs before
     * it exists.
     */
    private lateinit var binding: l4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toolbar_webview)

        val webViewParam = Gson().fromJson<xk2>(
            intent.getStringExtra("EXTRA_WEBVIEW_PARAM"),
            xk2::class.java
        )

        binding.a.setOnClickListener { finish() }
        binding.b.text = webViewParam.a

        binding.e.setPageListener(pageListener)
        binding.e.setLocationPermissionCallback(permissionHelper.e)

        // Wired before loadUrl, so a location request from the first page already reaches the
        // helper and, on denial, the dialog listener.
        permissionHelper.d = locationPermissionDeniedListener

        binding.e.loadUrl(webViewParam.b)
    }

    private val locationPermissionDeniedListener =
        WebViewLocationPermissionDeniedListener {
            this@ToolbarWebViewActivity.let {
                val dialogBinding = d80.c(LayoutInflater.from(it.applicationContext))
                dialogBinding.a.setOnClickListener(oy1(it))
                val builder = yr.a(it)
                builder.i = dialogBinding.root
                builder.b(o92.a(R.string.dialog_btn_dont_use))
                builder.c(o92.a(R.string.dialog_btn_to_settings), oh2(it, 1))
                builder.d()
            }
        }

    private val pageListener: WebViewPageListener = object : WebViewPageListener {
        override fun onPageStarted() {
            binding.d.visibility = View.VISIBLE

            // On API 23 (M) and below, d is also hidden 2000 ms after each start, whether or not
            // the other callbacks have fired.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.d.visibility = View.INVISIBLE },
                    2000
                )
            }
        }

        override fun onPageFinished() {
            binding.d.visibility = View.INVISIBLE
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            binding.d.visibility = View.INVISIBLE
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }
}
