package com.skydoves.balloon

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.talrevia.mapsdk.u84

/** provide touch listener for [a]. */
@SuppressLint("ClickableViewAccessibility")
internal class b(private val Z: a) : View.OnTouchListener {

  override fun onTouch(view: View, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_OUTSIDE -> {
        if (Z.a0.I) {
          Z.c()
          return true
        }
        return true
      }
      MotionEvent.ACTION_UP -> {
        if (Z.a0.J) {
          // rawX is screen-relative, so the left edge comes from u84.a and the right edge adds the
          // measured width.
          val balloonStartX = u84.a(Z.b0.f0).x
          val balloonEndX = balloonStartX + Z.b0.f0.measuredWidth
          // Only a release outside that horizontal span is consumed; a release inside falls
          // through to false.
          if (event.rawX < balloonStartX || event.rawX > balloonEndX) {
            if (Z.a0.I) {
              Z.c()
              return true
            }
            return true
          }
        }
      }
      else -> {
      }
    }
    return false
  }
}
