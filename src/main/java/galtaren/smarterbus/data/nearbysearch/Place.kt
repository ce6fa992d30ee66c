/*
 * Wraps one nearby-search hit of any kind (bus stop, subway stations, bike station, bicycle,
 * kickboard or searchable) in one serializable, positionable object. Each constructor fills
 * exactly one source field and sets type to match. The coordinate getters and toString pick a
 * source by checking fields in a fixed priority order, not by reading type, and fall back to 0.0
 * when no source gives a value. getLocation combines both getters into one point.
 */
package galtaren.smarterbus.data.nearbysearch

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.SubwayStationInfo
import java.io.Serializable
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.interfaces.Positionable
import galtaren.smarterbus.interfaces.Searchable

class Place : Serializable, Positionable {
    /**
     * Every shown constructor overwrites this value, so NONE remains only if it is reassigned
     * later. Lookups read the fields, not this value.
     */
    var type: Type = Type.NONE
    /**
     * Only the two subway constructors add to this list, and only its first element supplies
     * coordinates.
     */
    var stations: MutableList<SubwayStationInfo> = ArrayList()
    var busStop: BusStopItem? = null
    var bicycleInfo: BicycleInfo? = null
    var bikeStation: BikeStation? = null
    var kickboardInfo: KickboardInfo? = null
    var searchable: Searchable? = null

    /**
     * An empty stationList leaves stations empty while type is still SUBWAY_STATION, so the
     * coordinates fall through to 0.0.
     */
    constructor(stationList: List<SubwayStationInfo>) {
        this.stations.addAll(stationList)
        this.type = Type.SUBWAY_STATION
    }

    constructor(station: SubwayStationInfo) {
        this.stations.add(station)
        this.type = Type.SUBWAY_STATION
    }

    constructor(stop: BusStopItem) {
        this.busStop = stop
        this.type = Type.BUS_STOP
    }

    constructor(bicycleInfo: BicycleInfo) {
        this.bicycleInfo = bicycleInfo
        this.type = Type.BICYCLE
    }

    constructor(bikeStation: BikeStation) {
        this.bikeStation = bikeStation
        this.type = Type.BIKE_STATION
    }

    constructor(kickboardInfo: KickboardInfo) {
        this.kickboardInfo = kickboardInfo
        this.type = Type.KICKBOARD
    }

    constructor(searchable: Searchable) {
        this.searchable = searchable
        this.type = Type.SEARCHABLE
    }

    /**
     * The priority is bus stop, first station, bike station, bicycle, kickboard, searchable, then
     * 0.0. getLongitude must keep the same order so both values come from one source.
     */
    fun getLatitude(): Double {
        return when {
            busStop != null -> busStop!!.latitude
            stations.isNotEmpty() -> {
                // The coordinates are read as longitude first, then latitude: index 1 is latitude,
                // so [127.0, 37.5] gives 37.5. A missing gps or a short array gives 0.0.
                stations[0].station.gps?.coordinates?.getOrNull(1) ?: 0.0
            }
            bikeStation != null -> {
                bikeStation!!.gps?.coordinates?.getOrNull(1) ?: 0.0
            }
            bicycleInfo != null -> bicycleInfo!!.bicycle.latitude
            // a kickboard without a position falls through to the searchable
            kickboardInfo?.kickboard?.latitude != null -> kickboardInfo!!.kickboard!!.latitude!!.toDouble()
            searchable != null -> searchable!!.latitude() ?: 0.0
            else -> 0.0
        }
    }

    fun getLongitude(): Double {
        return when {
            // The branches mirror getLatitude, with index 0 of the same coordinates array used for
            // longitude.
            busStop != null -> busStop!!.longtitude
            stations.isNotEmpty() -> stations[0].station.gps?.coordinates?.firstOrNull() ?: 0.0
            bikeStation != null -> bikeStation!!.gps?.coordinates?.firstOrNull() ?: 0.0
            bicycleInfo != null -> bicycleInfo!!.bicycle.longitude
            kickboardInfo?.kickboard?.longitude != null -> kickboardInfo!!.kickboard!!.longitude!!.toDouble()
            searchable != null -> searchable!!.longitude() ?: 0.0
            else -> 0.0
        }
    }

    /**
     * A place with no usable source ends up at (0.0, 0.0) rather than at no location.
     */
    override fun getLocation(): DoppelLatLng{
        return DoppelLatLng(getLatitude(), getLongitude())
    }

    /**
     * This uses the same priority as the coordinates, but a kickboardInfo counts here even when
     * its kickboard has no position.
     */
    override fun toString(): String {
        return when {
            busStop != null -> busStop.toString()
            stations.isNotEmpty() -> stations.toString()
            bikeStation != null -> bikeStation.toString()
            bicycleInfo != null -> bicycleInfo.toString()
            kickboardInfo != null -> kickboardInfo.toString()
            searchable != null -> searchable.toString()
            else -> super.toString()
        }
    }

    enum class Type {
        NONE,
        BUS_STOP,
        SUBWAY_STATION,
        BIKE_STATION,
        BICYCLE,
        KICKBOARD,
        SEARCHABLE
    }
}
