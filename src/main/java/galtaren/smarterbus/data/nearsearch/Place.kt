/*
 * Wraps one nearby search result (a bus stop, a subway station, a bike station or a point of
 * interest), with type recording which constructor ran. Each constructor fills exactly one holder
 * field. Coordinate and text lookups check the holders in a fixed order (bus stop, stations, bike
 * station, poi) and use the first one that is set.
 */
package galtaren.smarterbus.data.nearsearch

import java.io.Serializable
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.toast.Poi
import galtaren.smarterbus.data.nearbysearch.SubwayStation

class Place : Serializable {
    var type = TYPE_NONE
    /**
     * A list, but the station constructor adds only one entry, and the lookups below read only the
     * first.
     */
    var stations = mutableListOf<SubwayStation>()
    var busStop: BusStopItem? = null
    var bikeStation: BikeStation? = null
    var poi: Poi? = null

    constructor(stop: BusStopItem) {
        busStop = stop
        type = TYPE_BUS
    }

    constructor(station: SubwayStation) {
        stations.add(station)
        type = TYPE_STATION
    }

    constructor(bikeStation: BikeStation) {
        this.bikeStation = bikeStation
        type = TYPE_BIKE
    }

    constructor(poi: Poi) {
        this.poi = poi
        type = TYPE_POI
    }

    /**
     * Station and bike coordinates are read longitude first, so index 1 is the latitude. Any
     * missing piece yields 0.0, so a result with no position lands at 0.0.
     */
    fun getLatitude(): Double {
        busStop?.let {
            return it.latitude
        }
        stations.firstOrNull()?.let {
            return it.gps?.coordinates?.getOrNull(1) ?: 0.0
        }
        bikeStation?.let {
            return it.gps?.coordinates?.getOrNull(1) ?: 0.0
        }
        poi?.let {
            return it.latitude ?: 0.0
        }
        return 0.0
    }

    fun getLongitude(): Double {
        busStop?.let {
            return it.longtitude
        }
        stations.firstOrNull()?.let {
            return it.gps?.coordinates?.firstOrNull() ?: 0.0
        }
        bikeStation?.let {
            return it.gps?.coordinates?.firstOrNull() ?: 0.0
        }
        poi?.let {
            return it.longitude ?: 0.0
        }
        return 0.0
    }

    /**
     * Uses the same priority as the coordinate getters, and falls back to Object's text when no
     * holder is set.
     */
    override fun toString(): String {
        busStop?.let {
            return it.toString()
        } ?: kotlin.run {
            if (stations.isNotEmpty()) {
                return stations.toString()
            } else {
                bikeStation?.let {
                    return it.toString()
                } ?: kotlin.run {
                    return poi?.toString() ?: super.toString()
                }
            }
        }
    }

    companion object {
        /**
         * This is only the initial value, because every constructor overwrites it.
         */
        const val TYPE_NONE = -1
        const val TYPE_BUS = 0
        const val TYPE_STATION = 1
        const val TYPE_BIKE = 2
        const val TYPE_POI = 3
    }
}
