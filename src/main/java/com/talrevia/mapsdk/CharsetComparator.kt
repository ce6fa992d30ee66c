/*
 * Compares elements by Charset name; any element that is not a Charset throws ClassCastException
 * at the cast.
 */
package com.talrevia.mapsdk

import java.nio.charset.Charset

/**
 * Orders charsets by their names.
 */
class CharsetComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Charset).name(), (o2 as Charset).name())
    }
}
