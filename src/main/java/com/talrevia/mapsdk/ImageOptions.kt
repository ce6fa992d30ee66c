/*
 * Holds the settings for one image request and compares them by value. equals checks all thirteen
 * properties. hashCode mixes them with the multiplier 31 and also folds in two always-zero slots,
 * which still shift the running value. withArgb8888Config copies every property except the bitmap
 * config, which it forces to ARGB_8888.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.size.Scale
import okhttp3.Headers

/**
 * A set of configuration options for an image request.
 */
class ImageOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace2,
    val scale: Scale,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val headers: Headers,
    val tags: RequestTags,
    val parameters: RequestParameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {
    /**
     * Reference equality returns early; otherwise the other object must be an ImageOptions whose
     * every property matches, with none skipped.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageOptions &&
                context == other.context &&
                config == other.config &&
                colorSpace == other.colorSpace &&
                scale == other.scale &&
                allowInexactSize == other.allowInexactSize &&
                allowRgb565 == other.allowRgb565 &&
                premultipliedAlpha == other.premultipliedAlpha &&
                headers == other.headers &&
                tags == other.tags &&
                parameters == other.parameters &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Each step multiplies the running value by 31 before adding the next hash, so field order and
     * the empty slots both change the result.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        // 항상 비어 있는 항목의 자리 (해시값 0)
        result = 31 * result
        // Worked example: with a context hash of 1 and a config hash of 2, the result is 31*1+2 =
        // 33, and the bare empty slot turns it into 33*31 = 1023 before colorSpace is added.
        result = 31 * result + colorSpace.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        // 항상 비어 있는 항목의 자리 (해시값 0)
        result = 31 * result
        result = 31 * result + headers.hashCode()
        // Only the tags' values and the parameters' entries go into the hash, while equals
        // compares the tags and parameters objects themselves.
        result = 31 * result + tags.values.hashCode()
        result = 31 * result + parameters.entries.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }

    companion object {
        // 비트맵 설정만 ARGB_8888로 바꾼 복사본을 만듭니다.
        @JvmStatic
        fun withArgb8888Config(options: ImageOptions): ImageOptions {
            // Every property except config is passed through as the same reference, so the copy
            // shares headers, tags and parameters with the original.
            return ImageOptions(
                options.context,
                Bitmap.Config.ARGB_8888,
                options.colorSpace,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy
            )
        }
    }
}
