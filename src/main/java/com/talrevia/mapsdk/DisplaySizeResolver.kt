/*
 * Gives Coil a square target size whose sides equal the longer display edge in pixels, with
 * equality based on the context.
 */
package com.talrevia.mapsdk

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

class DisplaySizeResolver(val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // For a 1080 by 2400 pixel display, both sides become 2400 pixels.
        val maxSize = Dimension.Pixels(maxOf(metrics.widthPixels, metrics.heightPixels))
        return Size(maxSize, maxSize)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
