/*
 * Helpers that get SLF4J loggers by name and measure how much of a view is visible on screen.
 */
package com.talrevia.mapsdk

import android.graphics.Rect
import android.view.View
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object ViewLoggerUtils {
    @JvmStatic
    fun createLogger(name: String): Logger {
        return LoggerFactory.getLogger(name)
    }

    @JvmStatic
    fun getVisiblePercent(v: View): Int {
        // Gives the visible share of the view's area as a truncated percentage, or -1 when the
        // view is hidden, has no visible rectangle or has zero area; for a 100 by 200 view with
        // 100 by 50 visible, 5000 * 100 / 20000 = 25.
        if (v.isShown) {
            val visibleRect = Rect()
            if (!v.getGlobalVisibleRect(visibleRect)) return -1
            val sVisible = visibleRect.width() * visibleRect.height()
            val sTotal = v.width * v.height
            if (sTotal != 0) {
                return sVisible * 100 / sTotal
            }
        }
        return -1
    }
}
