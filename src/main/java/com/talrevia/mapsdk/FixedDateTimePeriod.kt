/*
 * Holds a period as total months, days and total nanoseconds.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.DateTimePeriod

class FixedDateTimePeriod(val totalMonths: Long, val days: Int, val totalNanoseconds: Long)
