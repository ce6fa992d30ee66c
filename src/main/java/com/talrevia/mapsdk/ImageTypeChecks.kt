package com.talrevia.mapsdk

import coil.transition.TransitionTarget

object ImageTypeChecks {
  /**
   * A TransitionTarget with every member left at its default.
   */
  val noOpTarget = object : TransitionTarget {}

  fun failUnsupportedType(type: String): Nothing =
    throw IllegalArgumentException("Unsupported type: $type. If you wish to display this $type, use androidx.compose.foundation.Image.")
}
