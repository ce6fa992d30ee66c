/*
 * Registers an ExoPlayer-backed VideoPlayerProvider through AutoService. Each create call returns
 * a new ExoVideoPlayer, while the cache manager is always ExoCacheManager.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.google.auto.service.AutoService
import com.naver.ads.video.player.VideoCacheManager
import com.naver.ads.video.player.VideoPlayer
import com.naver.ads.video.player.provider.VideoPlayerProvider

@AutoService(VideoPlayerProvider::class)
internal class ExoPlayerProvider : VideoPlayerProvider{

    override val name: String = "ExoPlayer"

    override val cacheManager: VideoCacheManager = ExoCacheManager

    /**
     * A var starting at 0, so it can be changed after the provider is built.
     */
    override var priority:Int = 0

    override fun create(context: Context): VideoPlayer { return ExoVideoPlayer(context) }

}
