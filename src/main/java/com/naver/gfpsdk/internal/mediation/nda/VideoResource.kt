/*
 * Pairs a keyed media resource and optional link with its resolved VAST video data.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.video.vast.ResolvedVast
import com.naver.gfpsdk.internal.AdData.AdLink

internal data class VideoResource(
    override val key: String,
    override val link: AdLink?,
    val resolvedVast: ResolvedVast
) : MediaResource
