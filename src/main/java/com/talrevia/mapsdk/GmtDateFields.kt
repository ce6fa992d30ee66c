package com.talrevia.mapsdk

import io.ktor.util.date.Month

/**
 * This class is used to represent various date representations.
 *
 * @property seconds represents a seconds field.
 * @property minutes represents a minutes field.
 * @property hours represents an hours field.
 * @property dayOfMonth represents an day-of-month field.
 * @property month represents a month field.
 * @property year represents a year field.
 */
class GmtDateFields {
    /**
     * Every field stays null until set, so readers must handle a partly filled date.
     */
    var seconds: Int? = null

    var minutes: Int? = null

    var hours: Int? = null

    var dayOfMonth: Int? = null

    var month: Month? = null

    var year: Int? = null
}
