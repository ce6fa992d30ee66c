/*
 * Sealed set of anchor choices: a shared default, no anchor, or a position relative to an
 * HttpPhase.
 */
package com.talrevia.mapsdk

sealed class Anchor
{
    object DefaultAnchor : Anchor() {}
    class NoAnchor : Anchor() {}
    class RelativeAnchor(val relativeTo: HttpPhase) : Anchor() {}
}
