package com.talrevia.mapsdk

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

// Moves the baseline by a quarter of the font's ascent plus descent.
class BaselineShiftSpan : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        // Example: ascent -28 and descent 7 give -21 / 4 = -5.25, which truncates toward zero to
        // -5.
        tp.baselineShift += ((tp.ascent() + tp.descent()) / 4).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += ((tp.ascent() + tp.descent()) / 4).toInt()
    }
}
