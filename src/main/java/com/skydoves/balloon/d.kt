/*
 * Builder holding icon-form defaults: start gravity, two 28dp sizes, one 8dp size and white color.
 * The context and the string are fixed; the other fields can be changed.
 */
package com.skydoves.balloon

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.math.roundToInt

class d {

  /** The builder class for the icon form. */
  @IconFormDsl
  class a(context: Context) {

    val a: Context = context
    val g: String = ""
    var b: IconGravity = IconGravity.START
    /**
     * Converted with the system display metrics, not the passed context, when the builder is
     * constructed; at density 2.0, 28dp rounds to 56px.
     */
    @get:Px var c: Int =
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        28f,
        Resources.getSystem().displayMetrics
      ).roundToInt()
    @get:Px var d: Int =
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        28f,
        Resources.getSystem().displayMetrics
      ).roundToInt()
    @get:Px var e: Int =
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        Resources.getSystem().displayMetrics
      ).roundToInt()
    @ColorInt var f: Int = Color.WHITE
  }
}
