/*
 * Orders map entries by String key, with null keys sorting first.
 */
package com.talrevia.mapsdk

class EntryKeyComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as Map.Entry<*, *>).key as String?, (b as Map.Entry<*, *>).key as String?)
}
