/*
 * Returns fixed viewport values no matter which LazyListLayoutInfo is passed: zero offsets,
 * vertical orientation, no reverse layout and zero size.
 */
package com.talrevia.mapsdk

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.unit.IntSize

object LazyListLayoutInfoAccessor {
    // Default values for LazyListLayoutInfo's viewport properties.
    fun getViewportStartOffset(info: LazyListLayoutInfo): Int = 0

    /**
     * The end offset equals the start offset, so the reported viewport spans no pixels.
     */
    fun getViewportEndOffset(info: LazyListLayoutInfo): Int = 0

    fun getOrientation(info: LazyListLayoutInfo): Orientation = Orientation.Vertical

    fun isReverseLayout(info: LazyListLayoutInfo): Boolean = false

    fun getViewportSize(info: LazyListLayoutInfo): IntSize = IntSize.Zero

    /**
     * Each Compat method only forwards to its plain counterpart, so changing a plain getter also
     * changes the matching Compat result.
     */
    fun getViewportStartOffsetCompat(info: LazyListLayoutInfo): Int =
        getViewportStartOffset(info)

    fun getViewportEndOffsetCompat(info: LazyListLayoutInfo): Int =
        getViewportEndOffset(info)

    fun getOrientationCompat(info: LazyListLayoutInfo): Orientation =
        getOrientation(info)

    fun isReverseLayoutCompat(info: LazyListLayoutInfo): Boolean =
        isReverseLayout(info)

    fun getViewportSizeCompat(info: LazyListLayoutInfo): IntSize =
        getViewportSize(info)
}
