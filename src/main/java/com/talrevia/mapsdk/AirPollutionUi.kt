package com.talrevia.mapsdk

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.belmeto.android.common.domain.doppel.api.entity.AirMeasuringLevel
import galtaren.smarterbus.R

/**
 * Colors and icons of the air grades on the air measuring screen (AirQualityItemBinding). A null
 * grade is shown like NONE.
 */
object AirPollutionUi {
    fun getAirLevelColorRes(level: AirMeasuringLevel?): Int = when (level) {
        AirMeasuringLevel.GOOD -> R.color.air_level_good
        AirMeasuringLevel.NORMAL -> R.color.air_level_normal
        AirMeasuringLevel.BAD -> R.color.air_level_bad
        AirMeasuringLevel.VERY_BAD -> R.color.air_level_very_bad
        else -> R.color.air_level_none
    }

    fun getAirLevelDrawableRes(level: AirMeasuringLevel?): Int = when (level) {
        AirMeasuringLevel.GOOD -> R.drawable.air_level_good
        AirMeasuringLevel.NORMAL -> R.drawable.air_level_normal
        AirMeasuringLevel.BAD -> R.drawable.air_level_bad
        AirMeasuringLevel.VERY_BAD -> R.drawable.air_level_very_bad
        else -> R.drawable.air_level_none
    }

    /** Rounded background of a row's grade label, filled with the grade's color. */
    fun createAirLevelIndicator(level: AirMeasuringLevel?, context: Context): Drawable =
        GradientDrawable().apply {
            cornerRadius = 12 * context.resources.displayMetrics.density
            setColor(ContextCompat.getColor(context, getAirLevelColorRes(level)))
        }
}
