/*
 * A time-format builder callback that adds nothing to the builder.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder

class NoOpDateTimeFormatInit : (DateTimeFormatBuilder.WithTime) -> Unit {
    override fun invoke(builder: DateTimeFormatBuilder.WithTime) = Unit
}
