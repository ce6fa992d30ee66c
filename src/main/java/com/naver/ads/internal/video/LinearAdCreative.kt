/*
 * Wraps a resolved ad, its linear creative and one chosen media file into a parcelable creative.
 * The other properties are derived from these at construction and marked @IgnoredOnParcel, so only
 * the four constructor values are parceled and the rest are recomputed.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedAdMediaInfo
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.MediaFile
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class LinearAdCreative(
    val ad: ResolvedAd,
    override val suggestedCreative: ResolvedLinear,
    val mediaFile: MediaFile,
    val maxBitrateKbps: Int,
) : AdCreative.Typed<ResolvedLinear>(ad) {

    /**
     * Validate.checkNotNull rejects a null result from resolveTracker with this message, so
     * construction cannot finish without a tracker.
     */
    @IgnoredOnParcel
    override val tracker = Validate.checkNotNull(
        resolveTracker(suggestedCreative),
        "Tracker of Linear creative is required.",
    )
    @IgnoredOnParcel
    override val isLinear = true
    @IgnoredOnParcel
    override val linearBitrate = mediaFile.bitrate
    @IgnoredOnParcel
    override val linearWidth = mediaFile.width
    @IgnoredOnParcel
    override val linearHeight = mediaFile.height
    /**
     * Both non-linear dimensions are fixed at zero for this linear creative.
     */
    @IgnoredOnParcel
    override val nonLinearWidth: Int = 0
    @IgnoredOnParcel
    override val nonLinearHeight: Int = 0
    @IgnoredOnParcel
    val duration = suggestedCreative.duration
    @IgnoredOnParcel
    val skipOffset = suggestedCreative.skipOffset
    /**
     * Combines the media file's fields with maxBitrateKbps into one media info value.
     */
    @IgnoredOnParcel
    val mediaInfo = ResolvedAdMediaInfo(
        mediaFile.uri,
        mediaFile.bitrate,
        mediaFile.width,
        mediaFile.height,
        mediaFile.type,
        mediaFile.delivery,
        maxBitrateKbps,
    )

    override fun describeContents(): Int {
        return 0
    }
}
