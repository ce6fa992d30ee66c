/*
 * Adds the literal character 'T' to a date-time format builder.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

val TimeSeparatorParsing = { builder: DateTimeFormatBuilder.WithDateTime -> with(builder) { char('T') } }
