package com.talrevia.mapsdk

/**
 * Splits a stop's stopSubway column (comma-separated) into the list kept in BusStopItem.subway;
 * written from its callers.
 */
object SubwayListUtils {
    @JvmStatic
    fun splitSubways(text: String): ArrayList<String> = ArrayList(text.split(","))
}
