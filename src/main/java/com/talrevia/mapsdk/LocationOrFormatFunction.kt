/*
 * Behaves as one of two functions chosen by id: 0 maps a LocationEntry through
 * GangneungBusLocationProvider.mapLocation, and any other id appends year, a hyphen and month to a
 * year-month format builder and returns Unit.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

import galtaren.smarterbus.data.utils.GangneungBusLocationProvider

class LocationOrFormatFunction(val id: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> GangneungBusLocationProvider.mapLocation(p1 as LocationEntry)
            else -> {
                // year, '-', month
                val builder = p1 as DateTimeFormatBuilder.WithYearMonth
                YearMonthFields.year(builder)
                builder.char('-')
                YearMonthFields.month(builder)
                Unit
            }
        }
    }
}
