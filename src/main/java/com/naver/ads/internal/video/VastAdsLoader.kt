/*
 * Loads VAST ads for a video display container and reports the outcome to registered listeners.
 * requestAds serves a single request, guarded by an atomic flag. Later calls only send an error to
 * the error listeners until release clears the flag and drops every listener. A VAST source is
 * handed to a fresh VastParser whose callback either builds a VideoAdsManagerImpl for each loaded
 * listener or forwards the parse error.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdErrorListener
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdsLoader
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.VideoAdDisplayContainer
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.VastParserListener
import com.naver.ads.video.vast.raw.Extension
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

internal class VastAdsLoader(
    private val context: Context,
    private val adDisplayContainer: VideoAdDisplayContainer,
) : VideoAdsLoader {

    /**
     * Set by the first accepted requestAds and cleared only by release, so concurrent callers
     * cannot both start a request.
     */
    private val requested = AtomicBoolean(false)
    /**
     * Copy-on-write lists let notification loops iterate a snapshot even if listeners are added or
     * removed from another thread or from inside a callback.
     */
    private val adErrorListeners = CopyOnWriteArrayList<VideoAdErrorListener>()
    private val adsLoadedListeners = CopyOnWriteArrayList<VideoAdsLoader.AdsLoadedListener>()

    override fun addAdErrorListener(adErrorListener: VideoAdErrorListener) {
        adErrorListeners.add(adErrorListener)
    }

    override fun addAdsLoadedListener(adsLoadedListener: VideoAdsLoader.AdsLoadedListener) {
        adsLoadedListeners.add(adsLoadedListener)
    }

    /**
     * Resetting the flag lets the same loader accept a new request afterwards, but listeners must
     * then be registered again.
     */
    override fun release() {
        requested.set(false)
        adErrorListeners.clear()
        adsLoadedListeners.clear()
    }

    override fun removeAdErrorListener(adErrorListener: VideoAdErrorListener) {
        adErrorListeners.remove(adErrorListener)
    }

    override fun removeAdsLoadedListener(adsLoadedListener: VideoAdsLoader.AdsLoadedListener) {
        adsLoadedListeners.remove(adsLoadedListener)
    }

    override fun requestAds(adsRequest: VideoAdsRequest) {
        // Only one request is served until the loader is released.
        if (requested.compareAndSet(false, true)) {
            // A source that is not a VastRequestSource matches no branch, so nothing is notified
            // while the flag stays set.
            when (val source = adsRequest.source) {
                is VastRequestSource -> {
                    requestVast(adsRequest, source)
                }
            }
        } else {
            val error = VideoAdLoadError(
                errorCode = VideoAdErrorCode.FAILED_TO_REQUEST_ADS,
                errorMessage = "Already requested via VideoAdsLoader",
            )
            adErrorListeners.forEach { it.onAdError(error) }
        }
    }

    private fun requestVast(adsRequest: VideoAdsRequest, source: VastRequestSource) {
        val vastParser = VastParser()
        val listener = object : VastParserListener {
            override fun onParsedResolvedVast(resolvedVast: ResolvedVast) {
                // Every loaded listener receives its own manager instance, all built from this
                // same ResolvedAds.
                val resolvedAds = ResolvedAds(adsRequest, resolvedVast.resolvedAds)
                adsLoadedListeners.forEach {
                    it.onAdsMangerLoaded(
                        VideoAdsManagerImpl(
                            context = context,
                            resolvedAds = resolvedAds,
                            adsRequest = adsRequest,
                            adDisplayContainer = adDisplayContainer,
                        )
                    )
                }
            }

            override fun onFailedToParse(error: VideoAdLoadError, extensions: List<Extension>) {
                adErrorListeners.forEach { it.onAdError(error) }
            }
        }

        vastParser.parse(source, adsRequest, listener)
    }
}
