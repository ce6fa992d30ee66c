/*
 * Holds a width and height; ZERO has both dimensions Undefined.
 */
package com.talrevia.mapsdk

data class Size(
    val width: Dimension,
    val height: Dimension,
) {
    companion object {
        @JvmField
        val ZERO = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
