/*
 * Holds one city's night bus routes together with a checked flag.
 */
package galtaren.smarterbus.data

import com.talrevia.mapsdk.NightBus

data class NightBusData (
        val cityName: String,
        val checked: Boolean,
        val routeList: List<NightBus>
)
