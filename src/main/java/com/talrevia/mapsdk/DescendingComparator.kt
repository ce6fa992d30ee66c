package com.talrevia.mapsdk

import java.nio.charset.Charset
import java.util.Comparator
import kotlin.comparisons.compareValues

class DescendingComparator<T>: Comparator<Pair<Charset, Float>> {
    override fun compare(entry1: Pair<Charset, Float>, entry2: Pair<Charset, Float>): Int {
        // Arguments are swapped to sort the charsets' quality descending.
        return compareValues(entry2.second, entry1.second)
    }
}
