/*
 * Holds one video ad event: its type, string key-value data, and the selected ad, which may be
 * null.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdEvent
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.vast.SelectedAd

internal data class VideoAdEventImpl(
    override val ad: SelectedAd?,
    override val type: VideoAdEventType,
    override val adData: Map<String, String>
) : VideoAdEvent
