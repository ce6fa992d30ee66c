package galtaren.smarterbus.data

import com.talrevia.mapsdk.je3

/**
 * Pairs a city's night-bus routes with its checked flag.
 */
data class NightBusData (
        val cityName: String,
        val checked: Boolean,
        val routeList: List<je3>
)
