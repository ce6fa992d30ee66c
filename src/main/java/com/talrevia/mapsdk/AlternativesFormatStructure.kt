/*
 * Combines one main date-time format with alternative formats. Output always uses the main format.
 * Parsing offers the main parser and then each alternative as branches of one ParserStructure that
 * has no shared leading operations.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure
import kotlinx.datetime.internal.format.formatter.FormatterStructure
import kotlinx.datetime.internal.format.parser.ParserStructure

internal class AlternativesFormatStructure<T>(
    val mainFormat: AbstractDateTimeFormatter<T>,
    val formats: ArrayList<FormatStructure<T>>
) : NonConcatenatedFormatStructure<T> {
    override fun formatter(): FormatterStructure<T> = mainFormat.formatter()

    override fun parser(): ParserStructure<T> = ParserStructure(
        emptyList(),
        buildList {
            // The main parser is added first, so its branch comes before the alternatives, which
            // follow in list order.
            add(mainFormat.parser())
            formats.forEach {
                add(it.parser())
            }
        }
    )

    override fun equals(other: Any?) =
        other is AlternativesFormatStructure<*>
            && mainFormat == other.mainFormat
            && formats == other.formats

    override fun hashCode() = (mainFormat.hashCode()) * 31 + formats.hashCode()

    override fun toString() = "AlternativesParsing($formats)"
}
