/*
 * Defines a sealed type with exactly two singleton cases, Default and Unset.
 */
package com.talrevia.mapsdk

sealed class Markers {
    object Default : Markers()

    object Unset : Markers()
}
