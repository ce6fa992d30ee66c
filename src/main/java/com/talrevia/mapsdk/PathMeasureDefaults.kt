package com.talrevia.mapsdk

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

/**
 * Calls [PathMeasure.getSegment], starting the segment with a move by default.
 */
internal object PathMeasureDefaults {

    @JvmStatic
    fun PathMeasure.getSegment(
        startDistance: Float,
        stopDistance: Float,
        destination: Path,
        startWithMoveTo: Boolean = true
    ): Boolean {
        // A member function wins over an extension with the same signature, so this calls
        // PathMeasure's own getSegment rather than recursing.
        return getSegment(startDistance, stopDistance, destination, startWithMoveTo)
    }
}
