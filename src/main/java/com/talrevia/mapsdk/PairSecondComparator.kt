package com.talrevia.mapsdk

import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders pairs by their second value, largest first.
class PairSecondComparator<T> : Comparator<Pair<T, Float>> {
    override fun compare(o1: Pair<T, Float>, o2: Pair<T, Float>): Int {
        // Arguments are swapped for descending order; NaN counts as largest and sorts first.
        return compareValues(o2.second, o1.second)
    }
}
