/*
 * Declares an empty internal class with no members or behavior.
 */
package com.talrevia.mapsdk

internal class EmptyMarker10
