/*
 * Turns touches on the balloon's popup into dismissals: an ACTION_OUTSIDE touch, or an ACTION_UP
 * beside the balloon wrapper when dismissWhenTouchMargin is set, is consumed and dismisses only if
 * dismissWhenTouchOutside is set.
 */
package com.skydoves.balloon

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.skydoves.balloon.extensions.getViewPointOnScreen

/** provide touch listener for [Balloon]. */
@SuppressLint("ClickableViewAccessibility")
internal class BalloonOutsideTouchListener(private val balloon: Balloon) : View.OnTouchListener {

  override fun onTouch(view: View, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_OUTSIDE -> {
        if (balloon.builder.dismissWhenTouchOutside) {
          balloon.dismiss()
          return true
        }
        // Consumed even when the balloon stays open.
        return true
      }
      MotionEvent.ACTION_UP -> {
        if (balloon.builder.dismissWhenTouchMargin) {
          // rawX is screen-relative, so the left edge comes from getViewPointOnScreen and the right
          // edge adds the measured width.
          val balloonStartX = balloon.binding.balloonWrapper.getViewPointOnScreen().x
          val balloonEndX = balloonStartX + balloon.binding.balloonWrapper.measuredWidth
          // Only x is checked: with the wrapper at x=100 and width 200, rawX 50 or 350 counts as
          // margin, 150 does not.
          if (event.rawX < balloonStartX || event.rawX > balloonEndX) {
            if (balloon.builder.dismissWhenTouchOutside) {
              balloon.dismiss()
              return true
            }
            return true
          }
        }
      }
      else -> {
      }
    }
    // Touches on the wrapper and all other actions stay unconsumed.
    return false
  }
}
