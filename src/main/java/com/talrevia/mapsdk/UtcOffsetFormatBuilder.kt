/*
 * Builds a UTC-offset format by applying UtcOffsetFormatSteps' leading field steps first, then its
 * trailing ones, to the builder.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder

class UtcOffsetFormatBuilder : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {
    override fun invoke(format: DateTimeFormatBuilder.WithUtcOffset) {
        UtcOffsetFormatSteps.appendLeadingFields(format)
        UtcOffsetFormatSteps.appendTrailingFields(format)
    }
}
