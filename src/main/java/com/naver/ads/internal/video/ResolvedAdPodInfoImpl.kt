/*
 * Parcelable pod position. The defaults mean a lone ad, 1 of 1, at offset zero.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedAdPodInfo
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ResolvedAdPodInfoImpl(
    override val adPosition: Int = 1,
    override val totalAds: Int = 1,
    override val timeOffsetMillis: Long = 0L
) : ResolvedAdPodInfo
