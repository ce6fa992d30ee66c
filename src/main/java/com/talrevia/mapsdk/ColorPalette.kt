package com.talrevia.mapsdk

/**
 * Fixed lists of the settings screen. routeSortLabels is indexed by the stored pref_route_sort
 * (0..2, the sort types of BusRouteComparator).
 */
object ColorPalette {
    @JvmField
    val routeSortLabels: Array<String> = arrayOf("도착시간", "노선번호", "타입+도착시간")
}
