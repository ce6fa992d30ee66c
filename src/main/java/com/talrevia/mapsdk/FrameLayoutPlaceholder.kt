/*
 * Single shared ViewFactory instance with no members of its own.
 */
package com.talrevia.mapsdk

object FrameLayoutPlaceholder : ViewFactory()
