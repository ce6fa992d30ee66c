package com.talrevia.mapsdk

/**
 * Splits a stop's stopSubway column (comma-separated) into the list kept in BusStopItem.subway;
 * written from its callers.
 */
object zy4 {
    @JvmStatic
    fun a(text: String): ArrayList<String> = ArrayList(text.split(","))
}
