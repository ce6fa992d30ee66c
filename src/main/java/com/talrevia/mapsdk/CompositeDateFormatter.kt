/*
 * Date-time formatter over a list of formats that exposes the base class's format structure and
 * parser unchanged.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.formatter.FormatterStructure

internal class CompositeDateFormatter<T>(formats: ArrayList<*>) : AbstractDateTimeFormatter<T>(formats) {
    override val formatStructure: FormatterStructure<T> = super.formatStructure
    override val parser: FormatElement<T> = super.parser
}
