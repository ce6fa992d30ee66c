package com.talrevia.mapsdk

/**
 * Fixed lists of the settings screen. routeSortLabels is indexed by the stored pref_route_sort
 * (0..2, the sort types of BusRouteComparator).
 */
object ColorPalette {
    @JvmField
    val routeSortLabels: Array<String> = arrayOf("도착시간", "노선번호", "타입+도착시간")

    /**
     * The six bus arrival text colours of the settings dialog ("#rrggbb"). Only [0] is known from
     * the tree (SettingPreference's default "#333333"); the dark widget lightens [0], [3] (a blue)
     * and [5] (a purple). The others are taken from the app's own colours (red, orange, blue,
     * green, purple).
     */
    @JvmField
    val colors: Array<String> = arrayOf("#333333", "#e53935", "#ef7c1c", "#2e6be6", "#00a84d", "#8652a1")
}
