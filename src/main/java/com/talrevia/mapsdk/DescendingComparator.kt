package com.talrevia.mapsdk

import java.util.Comparator
import kotlin.comparisons.compareValues

class DescendingComparator<T>: Comparator<SortableEntry> {
    override fun compare(entry1: SortableEntry, entry2: SortableEntry): Int {
        // Arguments are swapped to sort sortKey descending. compareValues ranks null lowest, so
        // null keys sort last.
        return compareValues(entry2.sortKey, entry1.sortKey)
    }
}
