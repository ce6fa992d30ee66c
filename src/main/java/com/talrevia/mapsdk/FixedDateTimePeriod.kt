package com.talrevia.mapsdk

import kotlinx.datetime.DateTimePeriod

/**
 * The three components are kept exactly as given.
 */
class FixedDateTimePeriod(override val totalMonths: Long, override val days: Int, override val totalNanoseconds: Long) :
    DateTimePeriod()
