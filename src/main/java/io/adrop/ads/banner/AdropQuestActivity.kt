/*
 * Shows a WebView that loads the destination URL from the launch intent and exposes this activity
 * to page script as a bridge named Android. Each resume schedules CloseQuestTask five seconds out
 * while neither isRewardGranted nor isLoadingDone is set, and onStop cancels it. Activity results
 * are turned into URI arrays for the pending fileUploadCallback, and openExternalUrl hands links
 * to other apps.
 */
package io.adrop.ads.banner

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.talrevia.mapsdk.AdIds
import com.talrevia.mapsdk.CloseQuestTask
import com.talrevia.mapsdk.CustomTabLauncher
import com.talrevia.mapsdk.InsetsListener
import com.talrevia.mapsdk.JavascriptRunnable
import com.talrevia.mapsdk.LayoutIds
import com.talrevia.mapsdk.PackageInfoFlagsCompat
import com.talrevia.mapsdk.QuestChromeClient
import com.talrevia.mapsdk.QuestWebViewClient
import com.talrevia.mapsdk.WebSettingsCompat
import org.json.JSONObject
import java.net.URISyntaxException
import java.util.Timer

class AdropQuestActivity : AppCompatActivity() {

    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    /**
     * Held until an activity result arrives; it receives the chosen URIs or null and is then
     * cleared.
     */
    var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Recreated on each qualifying resume and cancelled on stop, so at most one pending task
     * exists.
     */
    var timer: Timer? = null
    var isRewardGranted = false
    var isLoadingDone = false
    var destinationUrl = ""

    /**
     * Created as a property initializer, so it is registered before the activity starts, as the
     * result API requires.
     */
    val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val results = if (result.resultCode == RESULT_OK) {
            val data = result.data
            // A single pick arrives in data and multiple picks in clipData; a canceled result, or
            // neither field, gives null. For example, three clip items yield a three-element
            // array.
            when {
                data?.data != null -> arrayOf(data.data!!)
                data?.clipData != null -> {
                    val clip = data.clipData!!
                    Array(clip.itemCount) { i -> clip.getItemAt(i).uri }
                }
                else -> null
            }
        } else {
            null
        }
        fileUploadCallback?.onReceiveValue(results)
        fileUploadCallback = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_adrop_quest)

        progressBar = findViewById(AdIds.adrop_quest_loading)
        webView = findViewById(AdIds.adrop_quest_webview)
        // A missing extra becomes an empty string, which is still passed to loadUrl.
        destinationUrl = intent.getStringExtra("ADROP_QUEST_DESTINATION_URL") ?: ""

        @Suppress("DEPRECATION")
        window.statusBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(AdIds.adrop_quest_container),
            InsetsListener(),
        )

        webView.settings.apply {
            javaScriptEnabled = true
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            textZoom = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebSettingsCompat.applyDefaults(this)
            }
        }
        webView.webViewClient = QuestWebViewClient(this, webView)
        webView.webChromeClient = QuestChromeClient(this)
        // Makes the @JavascriptInterface methods of this activity, callHandler and close, callable
        // from page script as window.Android.
        webView.addJavascriptInterface(this, "Android")
        webView.setBackgroundColor(Color.WHITE)
        webView.loadUrl(destinationUrl)
    }

    override fun onResume() {
        super.onResume()
        // Skipped once either flag is set; the old timer is cancelled first, so repeated resumes
        // never stack tasks.
        if (!isRewardGranted && !isLoadingDone) {
            timer?.cancel()
            timer = null
            timer = Timer()
            timer?.schedule(CloseQuestTask(this), 5000)
        }
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timer = null
    }

    @JavascriptInterface
    fun callHandler(requestId: String, sig: String) {
        // Any other handler name is ignored and no result is sent.
        if (sig == "getAppVersion") {
            val appVersion: String = try {
                val appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageInfoFlagsCompat.flags())
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(packageName, 0)
                }
                appInfo.versionName
            } catch (e: Exception) {
                "unknown"
            }
            // A fixed prefix followed by the app version, or by unknown when the lookup failed.
            val response = "android/1.4.5/$appVersion"
            // The request id is JSON-quoted to form a valid JavaScript string literal.
            val script = "window.bridge._receiveResult(${JSONObject.quote(requestId)}, '$response')"
            // JavascriptInterface calls arrive off the UI thread, so evaluation is posted to the
            // WebView's thread.
            webView.post(JavascriptRunnable(this, script))
        }
    }

    @JavascriptInterface
    fun close() {
        finish()
    }

    /**
     * Returns true when some app or custom tab was launched, and false when the URL could not be
     * parsed or no handler was found.
     */
    fun openExternalUrl(url: String): Boolean {
        // For these URLs a failed ACTION_VIEW falls back to a custom tab, and the result is true
        // either way.
        if (URLUtil.isNetworkUrl(url) || URLUtil.isJavaScriptUrl(url)) {
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                true
            } catch (_: Exception) {
                CustomTabLauncher.openUrl(this@AdropQuestActivity, url)
                true
            }
        }

        val uri = try {
            Uri.parse(url)
        } catch (_: Exception) {
            return false
        }

        return when (uri.scheme) {
            "intent" -> {
                val intent = try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (_: URISyntaxException) {
                    return false
                }
                // Limited to browsable targets with no explicit component or selector, and URI
                // grant flags are cleared from the parsed intent.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                intent.flags = intent.flags and (
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    ).inv()
                try {
                    startActivity(intent)
                    true
                } catch (_: ActivityNotFoundException) {
                    // When no app handles the intent, its package name is used to open the market
                    // details page; a blank package gives false.
                    val fallback = intent.`package`
                    if (!fallback.isNullOrBlank()) {
                        val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$fallback"))
                        try {
                            startActivity(fallbackIntent)
                            true
                        } catch (_: ActivityNotFoundException) {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
            else -> {
                // Any other scheme, such as mailto or tel, is viewed directly; a failure yields
                // false.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                } catch (_: Exception) {
                    false
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back goes through the WebView history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val RESULT_NONE: Int = 0
    }
}
