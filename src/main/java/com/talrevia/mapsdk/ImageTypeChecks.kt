package com.talrevia.mapsdk

import android.graphics.drawable.Drawable
import coil.transition.TransitionTarget

object ImageTypeChecks {
  /**
   * A TransitionTarget with no view (reading it throws) and no drawable; the callbacks keep their defaults.
   */
  val noOpTarget = object : TransitionTarget {
    override val view get() = throw UnsupportedOperationException()
    override val drawable: Drawable? get() = null
  }

  fun failUnsupportedType(type: String): Nothing =
    throw IllegalArgumentException("Unsupported type: $type. If you wish to display this $type, use androidx.compose.foundation.Image.")
}
