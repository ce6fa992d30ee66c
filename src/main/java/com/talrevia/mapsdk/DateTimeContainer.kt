/*
 * Holds date and time fields in two mutable groups, date (with its nested yearMonth) and time, and
 * exposes them to kotlinx-datetime format parsing through single-letter getters and setters. Each
 * accessor reads or writes one field, with no checks, so null and out-of-range values are stored
 * as given. a() builds a detached copy, so fields can be changed on one container while the other
 * keeps its values.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.format.AmPmMarker
import kotlinx.datetime.format.DateFieldContainer
import kotlinx.datetime.format.DateTimeFieldContainer
import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.internal.format.parser.Copyable

/**
 * Each container gets its own fresh field groups unless existing ones are passed in, in which case
 * both containers share and change the same objects.
 */
internal class DateTimeContainer(
    val date: DateFields = DateFields(),
    val time: TimeFields = TimeFields()
) : DateTimeFieldContainer, DateFieldContainer, TimeFieldContainer, Copyable<DateTimeContainer> {
    /**
     * Creates new DateFields, YearMonthFields and TimeFields holding the current values, so later
     * setters on either container leave the other unchanged; secondFraction is handed over as the
     * same reference.
     */
    override fun a(): DateTimeContainer = DateTimeContainer(
        date = DateFields(
            yearMonth = YearMonthFields(
                year = date.yearMonth.year,
                month = date.yearMonth.month
            ),
            dayOfMonth = date.dayOfMonth,
            dayOfWeek = date.dayOfWeek,
            dayOfYear = date.dayOfYear
        ),
        time = TimeFields(
            hour = time.hour,
            hourOfAmPm = time.hourOfAmPm,
            amPm = time.amPm,
            minute = time.minute,
            second = time.second,
            secondFraction = time.secondFraction
        )
    )

    /**
     * Getters and setters pair by field, not by letter: b() reads dayOfWeek and m() writes it, g()
     * and v() cover year, i() and p() month, j() and w() hour.
     */
    override fun b(): Int? {
        return date.dayOfWeek
    }

    override fun c(): Int? {
        return time.hourOfAmPm
    }

    override fun d(value: Int?) {
        time.second = value
    }

    override fun e(): AmPmMarker? {
        return time.amPm
    }

    override fun f(value: Int?) {
        time.hourOfAmPm = value
    }

    override fun g(): Int? {
        return date.yearMonth.year
    }

    override fun h(): Int? {
        return date.dayOfMonth
    }

    override fun i(): Int? {
        return date.yearMonth.month
    }

    override fun j(): Int? {
        return time.hour
    }

    override fun k(value: AmPmMarker?) {
        time.amPm = value
    }

    override fun l(value: Int?) {
        date.dayOfMonth = value
    }

    override fun m(value: Int?) {
        date.dayOfWeek = value
    }

    override fun n(): Int? {
        return time.second
    }

    override fun o(value: Int?) {
        date.dayOfYear = value
    }

    override fun p(value: Int?) {
        date.yearMonth.month = value
    }

    override fun q(): Int? {
        return time.minute
    }

    override fun r(value: Int?) {
        time.minute = value
    }

    /**
     * Unlike the other accessors, the fraction pair forwards to time's own s() and t() rather than
     * touching a field here.
     */
    override fun s(): DecimalFraction? {
        return time.s()
    }

    override fun t(value: DecimalFraction?) {
        time.t(value)
    }

    override fun u(): Int? {
        return date.dayOfYear
    }

    override fun v(value: Int?) {
        date.yearMonth.year = value
    }

    override fun w(value: Int?) {
        time.hour = value
    }
}
