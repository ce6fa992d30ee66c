package com.talrevia.mapsdk

import java.nio.charset.Charset

/**
 * Orders charsets by their sort key.
 */
class CharsetComparator<T> : Comparator<T> {
    /**
     * Any element that is not a Charset throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(CharsetSortKeys.sortKey(o1 as Charset), CharsetSortKeys.sortKey(o2 as Charset))
    }
}
