/*
 * Hosts one banner creative in a web view subclass and links it to its parent banner, which it
 * holds only weakly. tryAd picks one outcome: fail early, serve a preloaded ad from BannerAdCache,
 * or launch an ad request. impression and click report to the API on the task runner and then go
 * through trackMetric, which calls the parent's listener on the UI thread. Once the parent is
 * collected or destroy clears the reference, listener callbacks are skipped and contextId and
 * unitId read as empty.
 */
package io.adrop.ads.banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.talrevia.mapsdk.ac
import com.talrevia.mapsdk.b34
import com.talrevia.mapsdk.ea5
import com.talrevia.mapsdk.ec
import com.talrevia.mapsdk.i34
import com.talrevia.mapsdk.mo0
import com.talrevia.mapsdk.q83
import com.talrevia.mapsdk.se
import io.adrop.ads.AdropFlags
import io.adrop.ads.AdropInternal
import io.adrop.ads.BannerAdCache
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.webview.mraid.MraidController
import java.lang.ref.WeakReference
import kotlin.text.q

internal class AdropBannerHost(
    context: Context,
    private val parentRef: WeakReference<ac>,
) : se(context) {
    /**
     * Set from the cache in tryAd; click and impression return at once while it is null.
     */
    var ad: i34.e? = null

    var rawDestinationURL: String? = null

    val eventLog = HashMap<Any, Any>()

    private val contextId: String
        get() = parent?.contextId ?: ""

    private val unitId: String
        get() = parent?.unitId ?: ""

    private val parent: ac?
        get() = parentRef.get()

    // Impression log
    val impressionLog = HashMap<String, Boolean>()

    /**
     * Computed on every read, so it always follows the current ad.
     */
    val creativeId: String
        get() = q83.a(ad?.a)

    /**
     * A missing ad or size gives 0.0 for that dimension.
     */
    val creativeSize: mo0
        get() = mo0(ad?.s?.a ?: 0.0, ad?.s?.b ?: 0.0)

    val destinationURL: String
        get() = rawDestinationURL ?: ""

    override fun a(): MraidController = b34()

    // Event dispatcher
    fun trackMetric(code: AdropMetricCode, errorCode: AdropErrorCode?) {
        // Listener calls are posted to the UI executor whatever thread reports the metric. INVALID
        // without an error code is reported as no-fill, and codes not listed here are ignored.
        AdropInternal.shared.uiThreadExecutor.execute {
            when (code) {
                AdropMetricCode.VALID -> parent?.let { banner ->
                    banner.listener?.onBannerLoaded(banner)
                }

                AdropMetricCode.INVALID -> parent?.let { banner ->
                    banner.listener?.onBannerFailed(
                        banner,
                        errorCode ?: AdropErrorCode.ERROR_CODE_AD_NO_FILL
                    )
                }

                AdropMetricCode.AD_IMPR -> parent?.let { banner ->
                    banner.listener?.onBannerImpression(banner)
                }

                AdropMetricCode.AD_CLICK -> parent?.let { banner ->
                    banner.listener?.onBannerClicked(banner)
                }

                else -> {}
            }
        }
    }

    // Lifecycle
    override fun destroy() {
        parentRef.clear()
        super.destroy()
    }

    // Toggles ad tracking and the carousel autoplay inside the creative
    fun setAdPlaying(playing: Boolean) {
        evaluateJavascript(
            if (playing) "window.adTrackingControl.unblock();" else "window.adTrackingControl.block();",
            ec()
        )
        // The Kotlin boolean is interpolated into the script as a literal, so for playing = false
        // the test reads !false: the autoplay plugin is stopped, or interval ids 1 to 49 are
        // cleared when the carousel object is absent.
        evaluateJavascript(
            """
                javascript:(function() {
                    if (typeof emblaApi !== 'undefined' && emblaApi) {
                        var plugins = emblaApi.plugins();
                        
                        if (plugins && plugins.autoplay) {
                            if (!$playing) {
                                plugins.autoplay.stop();
                            } else {
                                var isAlreadyPlaying = plugins.autoplay.isPlaying();
                                
                                if (!isAlreadyPlaying) {
                                    plugins.autoplay.play();
                                }
                            }
                        }
                    } else {
                        // Fallback: try to find embla in other ways
                        if (!$playing) {
                            // Clear all intervals as fallback
                            for (var i = 1; i < 50; i++) {
                                window.clearInterval(i);
                            }
                        }
                    }
                })();
                """.trimIndent(),
            ec()
        )
    }

    /**
     * With custom click handling on, no URL is opened, but the click is still sent and reported to
     * the listener.
     */
    fun click() {
        val currentAd = this.ad ?: return
        val internal = AdropInternal.shared
        // Takes the first non-null of the two parent settings and defaults to false when there is
        // no parent.
        val useCustomClick = parent?.useCustomClick ?: parent?.handleAdClickCustom ?: false
        if (!useCustomClick) {
            // a zero or missing target opens the system browser, anything else the in-app tab
            val openExternal = (this.ad?.t ?: 0) == 0
            val url = destinationURL
            if (openExternal) {
                // If starting the view intent throws, for example when no app can handle the URL,
                // it falls back to the same ea5.a path the other branch uses.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ea5.a(context, url)
                }
            } else {
                ea5.a(context, url)
            }
        }
        // The click is sent asynchronously, so the listener may hear of it before the request
        // completes.
        internal.taskRunner.launch {
            internal.api.sendClick(this@AdropBannerHost, currentAd)
        }
        trackMetric(AdropMetricCode.AD_CLICK, null)
    }

    fun notifyVisibility(visible: Boolean) {
        val script = """
            javascript:(function() {
                if (typeof window.adPlayerVisibilityCallback === 'function') {
                    window.adPlayerVisibilityCallback($visible)
                }
            })()
            """.trimIndent()
        // Posting runs the script on the view's UI thread. The typeof guard makes it do nothing
        // when the creative defines no callback.
        post { evaluateJavascript(script, null) }
    }

    /**
     * Needs an ad id and a non-empty unit id, so nothing is reported before the parent supplies a
     * unit.
     */
    fun impression() {
        val currentAd = this.ad ?: return
        val adId = currentAd.a
        if (adId != null && unitId.isNotEmpty()) {
            // only the first impression of each creative is reported
            if (impressionLog[adId] != true) {
                // Marked before the send is launched, so another call during the send does not
                // report twice. The log is never cleared here, so each ad id counts once per host.
                impressionLog[adId] = true
                val internal = AdropInternal.shared
                internal.taskRunner.launch {
                    internal.api.sendImpression(adId, this@AdropBannerHost)
                }
                trackMetric(AdropMetricCode.AD_IMPR, null)
            }
        }
    }

    fun cacheAd() {
        // Stored under the unit id, the same key tryAd looks up.
        BannerAdCache.put(unitId, ad)
    }

    /**
     * Checks run in order: target country, initialization, a try report, the active flag, the
     * cache, and finally a network request. Each early exit reports INVALID with its own error
     * code.
     */
    fun tryAd() {
        if (!AdropInternal.shared.isTargetCountry) {
            trackMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_NOT_TARGET_COUNTRY)
            return
        }
        try {
            // Reading application serves as the initialization check: if it throws, the SDK counts
            // as not set up.
            AdropInternal.shared.application
        } catch (e: Exception) {
            trackMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_INITIALIZE)
            return
        }
        val internal = AdropInternal.shared
        internal.taskRunner.launch {
            internal.api.sendTry(this@AdropBannerHost)
        }
        // The try is already sent before this check, so inactive units still report attempts. The
        // check runs only when the flag is on and q does not hold for the unit id against the
        // public test id.
        if (AdropFlags.activeCheckEnabled && !AdropInternal.shared.config.active && !unitId.q("PUBLIC_TEST_UNIT_ID")) {
            trackMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_INACTIVE)
            return
        }
        // serve a preloaded ad for this unit if one is ready
        val cacheKey = unitId
        // Both a ready flag and a stored ad are needed. Both entries are removed, so a cached ad
        // is served to exactly one host, and VALID is reported with no request made.
        if (BannerAdCache.readyFlags[cacheKey] ?: false) {
            if (BannerAdCache.ads.get(cacheKey) != null) {
                ad = BannerAdCache.ads.get(unitId)
                val removeKey = unitId
                BannerAdCache.readyFlags.remove(removeKey)
                BannerAdCache.ads.remove(removeKey)
                trackMetric(AdropMetricCode.VALID, null)
                return
            }
        }
        val requester = AdropInternal.shared
        requester.taskRunner.launch {
            requester.api.requestAd(this@AdropBannerHost)
        }
        // Each request that misses the cache also refreshes the config if the last sync is older
        // than 30 minutes.
        requester.config.syncIfStale()
    }

    @JavascriptInterface
    fun pause() {
    }

    @JavascriptInterface
    fun play() {
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
