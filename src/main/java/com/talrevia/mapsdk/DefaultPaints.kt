package com.talrevia.mapsdk

import android.graphics.Paint

/**
 * Internal utility class to store default paint
 */
internal object DefaultPaints {
    /**
     * One instance is shared, so a change to it is seen by every user.
     */
    @JvmField
    val defaultPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
