package com.talrevia.mapsdk

import com.belmeto.android.common.domain.doppel.api.entity.AirMeasuringLevel

/**
 * Texts of the air grades on the air measuring screen (AirQualityItemBinding). NONE (no reading)
 * gives "", which the binding shows as under maintenance or hides.
 */
object AirLevelText {
    fun getLevelText(level: AirMeasuringLevel?): String = when (level) {
        AirMeasuringLevel.GOOD -> "좋음"
        AirMeasuringLevel.NORMAL -> "보통"
        AirMeasuringLevel.BAD -> "나쁨"
        AirMeasuringLevel.VERY_BAD -> "매우나쁨"
        else -> ""
    }

    /** The measured value of a row; "" while the row has no reading. */
    fun getValueText(level: AirMeasuringLevel?, value: String?): String =
        if (level == null || level == AirMeasuringLevel.NONE) "" else value.orEmpty()
}
