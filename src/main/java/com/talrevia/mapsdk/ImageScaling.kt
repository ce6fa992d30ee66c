/*
 * Computes one factor for scaling a source size into a destination size.
 */
package com.talrevia.mapsdk

import androidx.annotation.Px
import coil.size.Scale

internal object ImageScaling {
    @JvmStatic
    fun computeScale(
        @Px srcWidth: Int,
        @Px srcHeight: Int,
        @Px dstWidth: Int,
        @Px dstHeight: Int,
        scale: Scale,
    ): Double {
        // The division is done in Double, so a zero source side gives Infinity, or NaN when the
        // target side is also zero, instead of throwing.
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()

        // FILL takes the larger ratio so the image covers the target, and FIT takes the smaller so
        // it fits inside. For example, 200x100 into 100x100 gives ratios 0.5 and 1.0, so FILL
        // returns 1.0 and FIT returns 0.5.
        return when (scale) {
            Scale.FILL -> maxOf(widthPercent, heightPercent)
            Scale.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
