/*
 * Orders favorites by the wrapped comparator and, only when it reports a tie, by cityKoName; e.g.
 * tied items named B and A sort as A, B.
 */
package com.talrevia.mapsdk

import kotlin.comparisons.compareValues
import galtaren.smarterbus.data.FavoriteItem

class FavoriteCityComparator<T>(private val baseComparator: Comparator<in FavoriteItem>) : Comparator<T> where T : FavoriteItem {
    override fun compare(o1: T, o2: T): Int {
        val baseResult = baseComparator.compare(o1, o2)
        if (baseResult != 0) return baseResult
        return compareValues(o1.cityKoName, o2.cityKoName)
    }
}
