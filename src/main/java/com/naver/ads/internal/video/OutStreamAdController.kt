/*
 * Drives an out-stream video ad by building a loader on the playback's display container and
 * registering error and loaded listeners on it. requestAndPlayAds initializes the playback, stores
 * the rendering options, destroys any earlier manager and asks the loader for ads. When a manager
 * arrives, onAdsManagerLoaded stores it, attaches the caller's listeners plus internal logging and
 * event handling, and initializes it. After that, LOADED starts playback, AD_CLOSE_REQUESTED skips
 * the current ad, and ALL_ADS_COMPLETED tears the manager and loader down. Pause, resume, suspend
 * and restore do nothing while no manager is held.
 */
package com.naver.ads.internal.video

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.naver.ads.NasLogger
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdErrorListener
import com.naver.ads.video.VideoAdEvent
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdsLoader
import com.naver.ads.video.VideoAdsManager
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.CompanionAdSlot
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.player.OutStreamVideoPlayerController

internal class OutStreamAdController(
    context: Context,
    private val adPlayback: OutStreamVideoAdPlayback,
    companionAdSlot: CompanionAdSlot?,
    private val adErrorListener: VideoAdErrorListener?,
    private val adEventListener: VideoAdEvent.VideoAdEventListener?,
) : OutStreamVideoPlayerController {
    private val displayContainer = adPlayback.getAdDisplayContainer(companionAdSlot)
    private val adsLoader: VideoAdsLoader = VideoAdsLoader.create(context, displayContainer)
    /**
     * This is overwritten on every request and read only later, when the loader hands back a
     * manager.
     */
    var watchedAdRenderingOptions: VideoAdsRenderingOptions? = null
    var adsManager: VideoAdsManager? = null
        private set

    private val adsLoadedListener =
        VideoAdsLoader.AdsLoadedListener { adsManager -> onAdsManagerLoaded(this, adsManager) }

    init {
        adErrorListener?.run(adsLoader::addAdErrorListener)
        adsLoader.addAdErrorListener(this::logAdError)

        adsLoader.addAdsLoadedListener(adsLoadedListener)
    }

    override fun requestAndPlayAds(adsRequest: VideoAdsRequest) {
        requestAndPlayAds(adsRequest, null)
    }

    override fun requestAndPlayAds(adsRequest: VideoAdsRequest, adsRenderingOptions: VideoAdsRenderingOptions?) {
        adPlayback.initialize(adsRequest)
        watchedAdRenderingOptions = adsRenderingOptions
        // A manager from an earlier request is destroyed before the new load begins, but the field
        // keeps it until the next load replaces it.
        adsManager?.run(VideoAdsManager::destroy)
        adsLoader.requestAds(adsRequest)
    }

    override fun destroy() {
        adPlayback.destroy()
        adsManager?.run(VideoAdsManager::destroy)
        adsManager = null
        adsLoader.release()
    }

    override fun pause() {
        adsManager?.run(VideoAdsManager::pause)
    }

    override fun resume() {
        adsManager?.run(VideoAdsManager::resume)
    }

    override fun suspend() {
        // This hands the current manager to the playback, so suspend and restore are no-ops until
        // a manager has loaded.
        adsManager?.run(adPlayback::suspend)
    }

    override fun restore() {
        adsManager?.let { adPlayback.restore(it) }
    }

    private fun logAdError(videoAdError: VideoAdError) {
        NasLogger.w(TAG, "Ad Error: ${videoAdError.message}")
    }

    companion object {
        @VisibleForTesting
        internal val TAG: String = OutStreamAdController::class.java.simpleName

        /**
         * This runs on the loader's callback and binds the new manager to the controller that
         * requested it.
         */
        private fun onAdsManagerLoaded(controller: OutStreamAdController, adsManager: VideoAdsManager) {
            controller.adsManager = adsManager
            controller.adErrorListener?.run(adsManager::addAdErrorListener)
            adsManager.addAdErrorListener(::logAdErrorMessage)
            controller.adEventListener?.run(adsManager::addAdEventListener)
            adsManager.addAdEventListener { event -> onAdEvent(controller, event) }

            // The options captured by the last requestAndPlayAds call are used here, and a default
            // VideoAdsRenderingOptions is built when that call passed null.
            adsManager.initialize(controller.watchedAdRenderingOptions ?: VideoAdsRenderingOptions())
        }

        private fun logAdErrorMessage(videoAdError: VideoAdError) {
            NasLogger.w(TAG, "Ad Error: ${videoAdError.message}")
        }

        private fun onAdEvent(
            controller: OutStreamAdController,
            videoAdEvent: VideoAdEvent,
        ) {
            when (videoAdEvent.type) {
                VideoAdEventType.AD_CLOSE_REQUESTED -> {
                    // 이 콜백이 호출되었을 때 현재 광고를 스킵합니다.
                    controller.adsManager?.skip()
                }
                VideoAdEventType.LOADED -> {
                    controller.adsManager?.start()
                }
                // This releases the manager and the loader but leaves adPlayback alive, whereas
                // destroy() also destroys the playback.
                VideoAdEventType.ALL_ADS_COMPLETED -> {
                    controller.adsManager?.run(VideoAdsManager::destroy)
                    controller.adsManager = null
                    controller.adsLoader.release()
                }
                else -> Unit
            }
        }
    }
}
