/*
 * Orders EntryGroup.Entry values by sortKey; compareValues puts null first.
 */
package com.talrevia.mapsdk

class ValueComparator<T> : Comparator<EntryGroup.Entry> {
        override fun compare(e1: EntryGroup.Entry, e2: EntryGroup.Entry): Int {
            return compareValues(e1.sortKey, e2.sortKey)
        }
    }
