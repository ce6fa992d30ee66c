/*
 * Turns an ImageRequest and a resolved size into ImageOptions, choosing the bitmap config from the
 * request, the API level and sizeStrategy. The config falls back to ARGB_8888 in three cases:
 * transformations with a config outside transformationConfigs, allowHardware refusing the config,
 * or a HARDWARE request failing sizeStrategy's check for that size. The memory cache policy is the
 * request's own only when the defaults enable caching. Premultiplied alpha needs the request flag,
 * no transformations and a non-ALPHA_8 config.
 */
package com.talrevia.mapsdk

import android.graphics.Bitmap
import android.os.Build
import coil.RealImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.ViewTarget

class ImageOptionsFactory(
    val imageLoader: RealImageLoader,
    val defaults: ImageLoaderSettings,
) {

    // API 26 and 27 get their own strategy; newer versions always allow, older ones never do.
    val sizeStrategy: VisibilityUtils = when {
        // A blocklisted device gets ConstantBoolean(false) even on API 26 or later.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && !HardwareBitmapBlocklist.isBlocked ->
            if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) ConstantBoolean(true) else OreoVisibilityUtils()
        else -> ConstantBoolean(false)
    }

    /** Create an [ImageOptions] from this [ImageRequest]. */
    fun createOptions(request: ImageRequest, size: Size2): ImageOptions {
        // Compute the config.
        val config = when {
            (request.f.isNotEmpty() && request.d !in BitmapConfigs.transformationConfigs) ||
                !allowHardware(request, request.d) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request.d == Bitmap.Config.HARDWARE &&
                    !sizeStrategy.dispatchEvent(size)) -> Bitmap.Config.ARGB_8888
            else -> request.d
        }

        // Use the request's policy only when the defaults enable it.
        val memoryCachePolicy = if (defaults.cacheEnabled) request.p else CachePolicy.DISABLED

        // Compute the premultiplied alpha flag.
        val premultipliedAlpha = request.l && request.f.isEmpty() && config != Bitmap.Config.ALPHA_8

        // Compute the scale.
        val scale = if (size.width != Dimension.Undefined && size.height != Dimension.Undefined) {
            // The request's own scale applies only when both dimensions are defined; if either is
            // Undefined the scale is FIT.
            request.w
        } else {
            Scale.FIT
        }

        // Create and return the `ImageOptions`.
        return ImageOptions(
            request.a_4,
            config,
            size,
            scale,
            RequestUtils.allowInexactSize(request),
            premultipliedAlpha,
            request.m,
            request.h,
            request.i,
            request.x,
            request.n,
            request.o,
            memoryCachePolicy,
        )
    }

    companion object {

        @JvmStatic
        fun createErrorResult(request: ImageRequest, throwable: Throwable): FailedImageResult {
            return FailedImageResult(null, request, throwable)
        }

        @JvmStatic
        fun allowHardware(request: ImageRequest, config: Bitmap.Config): Boolean {
            // Configs other than HARDWARE, and any config below API 26, are always allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE) {
                if (request.k) {
                    val target = request.c
                    if (target !is ViewTarget<*>) {
                        return true
                    }
                    val view = target.view
                    // For a ViewTarget, hardware is refused only while the view is attached and
                    // not hardware accelerated; a detached view is allowed.
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }
}
