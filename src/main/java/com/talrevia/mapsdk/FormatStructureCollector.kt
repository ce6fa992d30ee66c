/*
 * Flattens date-time format structures into one list of non-concatenated parts, adding plain parts
 * directly and unpacking a formatter's parts in order.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure

class FormatStructureCollector<T> {
    val structures = mutableListOf<NonConcatenatedFormatStructure<T>>()

    fun addFormat(format: FormatStructure<T>) {
        when (format) {
            is NonConcatenatedFormatStructure -> structures.add(format)
            is AbstractDateTimeFormatter<*> -> {
                // Each part is cast unchecked to this collector's type parameter; any other format
                // kind throws NoWhenBranchMatchedException.
                format.structures.forEach { structures.add(it as NonConcatenatedFormatStructure<T>) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
