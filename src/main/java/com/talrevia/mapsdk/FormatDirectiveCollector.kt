/*
 * Flattens a date-time format structure tree into its field directives, appending each one to
 * listData in depth-first, left-to-right order. Composite, signed, alternative and optional nodes
 * recurse into their children, while empty nodes add nothing.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.FieldFormatDirective
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.internal.format.SignedFormatStructure

object FormatDirectiveCollector {

    @JvmStatic
    fun collectDirectives(
        listData: MutableList<FieldFormatDirective<*>>,
        structure: FormatStructure<*>
    ) {
        // listData is only appended to, never cleared, so a reused list keeps its old entries
        // ahead of the new ones.
        when (structure) {
            is FormatStructureNode<*> -> {
                listData.add(structure.directive)
            }
            is AbstractDateTimeFormatter<*> -> {
                structure.structures.forEach { collectDirectives(listData, it) }
            }
            is EmptyFormatStructure<*> -> {
                // nothing to collect
            }
            is SignedFormatStructure<*> -> {
                collectDirectives(listData, structure.format)
            }
            is AlternativesFormatStructure<*> -> {
                // Directives from the main format come first, then those of every alternative, so
                // a field present in several branches appears more than once.
                collectDirectives(listData, structure.mainFormat)
                structure.formats.forEach {
                    collectDirectives(listData, it)
                }
            }
            is OptionalFormatStructure<*> -> {
                collectDirectives(listData, structure.format)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
