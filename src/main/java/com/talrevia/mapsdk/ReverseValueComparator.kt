/*
 * Orders ListItem2 elements by their c values in descending order; elements of any other type fail
 * the cast.
 */
package com.talrevia.mapsdk

import kotlin.comparisons.compareValues

class ReverseValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as ListItem2).c, (a as ListItem2).c)
}
