/*
 * Orders FavoriteItem values by ascending cityId; compareValues places a null cityId first.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.FavoriteItem

class CityIdComparator : Comparator<FavoriteItem> {
    override fun compare(a: FavoriteItem, b: FavoriteItem): Int {
        return compareValues(a.cityId, b.cityId)
    }
}
