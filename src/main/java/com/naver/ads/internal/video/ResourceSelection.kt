/*
 * Chooses which creative resource a ResourcesProvider should render and ranks companions against a
 * container size; scoreFor takes the resource that pickFirstResource returns and scales its score
 * down by how far the companion is from the container's size.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResourcesProvider
import kotlin.math.abs

/**
 * The priority is fixed: the first non-blank HTML resource, else the first non-blank iframe, else
 * the first static resource whose content is non-null and whose lowercased creativeType is in
 * IMAGE_MIME_TYPES; the result is null if none qualify.
 */
internal fun ResourcesProvider.pickFirstResource(): ResourcesProvider.Resource? {
    return htmlResources
        .mapNotNull { it.takeIf(String::isNotBlank)?.let { ResourcesProvider.Resource.Html(it) } }
        .getOrNull(0)
        ?: iFrameResources
            .mapNotNull { it.takeIf(String::isNotBlank)?.let { ResourcesProvider.Resource.IFrame(it) } }
            .getOrNull(0)
        ?: staticResources
            .mapNotNull { staticResource ->
                val mimeType = staticResource.creativeType
                staticResource.content?.takeIf {
                    IMAGE_MIME_TYPES.contains(mimeType.lowercase())
                }?.let {
                    ResourcesProvider.Resource.Image(it)
                }
            }
            .getOrNull(0)
}

// Weighs the resource's score down by how far the companion's size and aspect ratio are from the container's.
internal fun ResolvedCompanion.scoreFor(containerWidth: Int, containerHeight: Int): Double {
    val resource = pickFirstResource()
    // With no resource or a zero height the result is 0.0. Example: a 600x500 companion in a
    // 300x250 container has a width difference of |(300-600)/300| = 1 and an aspect difference of
    // 0, so it gets score/2, while an exact 300x250 match keeps the full score.
    if (resource != null && containerHeight != 0 && height != 0) {
        val containerWidthValue = containerWidth.toDouble()
        val aspectRatioDifference =
            abs(containerWidthValue / containerHeight - width.toDouble() / height)
        val totalDifference = abs((containerWidthValue - width) / containerWidthValue) + aspectRatioDifference
        return resource.score / (1 + totalDifference)
    }
    return 0.0
}

/**
 * The entries must be lowercase, because creativeType is lowercased before the lookup.
 */
internal val IMAGE_MIME_TYPES = listOf("image/jpeg", "image/jpg", "image/png", "image/bmp", "image/gif")

internal fun <T> MutableCollection<T>.addIfNotNull(value: T?) {
    if (value != null) {
        add(value)
    }
}
