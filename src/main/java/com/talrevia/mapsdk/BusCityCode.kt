package com.talrevia.mapsdk

/**
 * One city of the doppel bus city-code list: its code, names, the other code systems it is known
 * by (aro, MOLIT), whether it runs night buses and its fare page.
 */
data class BusCityCode(
    val code: String?,
    val cityName: String?,
    val cityEnName: String?,
    val aroCode: String?,
    val molitCode: String?,
    val hasNightBus: Boolean?,
    val fareUrl: String?
)
