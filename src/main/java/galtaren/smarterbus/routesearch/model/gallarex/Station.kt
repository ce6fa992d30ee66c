/*
 * Holds a station within a PathStop: index, ID, name, x and y, all nullable, and it is
 * Serializable.
 */
package galtaren.smarterbus.routesearch.model.gallarex

import java.io.Serializable

data class Station(val index: Int?,
                   val stationID: Int?,
                   val stationName: String?,
                   val x: String?,
                   val y: String?) : Serializable
