/*
 * Forwards to Selectable.updateSelection with longPress defaulting to true and previousSelection
 * defaulting to null, and returns its result unchanged. Because longPress comes before required
 * parameters, callers can omit it only when they pass the later arguments by name.
 */
package com.talrevia.mapsdk

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal object SelectableUpdates {
    @JvmStatic
    fun updateSelection(
        selectable: Selectable,
        startPosition: Offset,
        endPosition: Offset,
        previousPosition: Offset?,
        longPress: Boolean = true,
        containerCoordinates: LayoutCoordinates,
        adjustment: SelectionAdjustment,
        previousSelection: Selection? = null
    ) = selectable.updateSelection(
        startPosition,
        endPosition,
        previousPosition,
        longPress,
        containerCoordinates,
        adjustment,
        previousSelection
    )
}
