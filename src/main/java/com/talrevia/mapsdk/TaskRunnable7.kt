/*
 * Runnable whose stringId picks the work. With 0, it passes the splash view and the record's
 * creative, or "" when the record is null, to AdropSplashAdView.c. With any other value, it
 * reports occlusionReason as the released decoder name to the dispatcher's listener. A mismatched
 * cast or a null listener throws when run.
 */
package com.talrevia.mapsdk

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import io.adrop.ads.splash.AdropSplashAdView

internal class TaskRunnable7(
    private val stringId: Int,
    private val target: Any?,
    private val occlusionReason: Any?
) :
    Runnable {
    override fun run() {
        when (stringId) {
            0 -> AdropSplashAdView.c(
                target as AdropSplashAdView,
                (occlusionReason as AdTransactionRecord?)?.creative ?: ""
            )
            else -> (target as AudioRendererEventListener.EventDispatcher).listener!!.onAudioDecoderReleased(
                occlusionReason as String
            )
        }
    }
}
