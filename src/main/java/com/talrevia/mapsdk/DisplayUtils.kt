/*
 * Converts dp to whole pixels with the display metrics; without a context the dp value comes back
 * unchanged, and toInt drops any fraction.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.util.TypedValue

internal object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int {
        return if (context == null) {
            dp
        } else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources?.displayMetrics
        ).toInt()
    }
}
