package galtaren.smarterbus.routesearch.model.gallarex

import java.io.Serializable
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.routesearch.model.gallarex.walk.WalkData

/**
 * One step of a searched route (Path.subPath): trafficType 1 subway, 2 bus, 3 walk. Every field
 * may be null. startStop is filled after the search with the boarding stop of a bus step, and
 * walkData with the walking path of a walk step.
 */
data class SubPath(
    val trafficType: Int?,
    val sectionTime: Int?,
    val stationCount: Int?,
    val startName: String?,
    val endName: String?,
    val door: String?,
    val lane: List<Lane>?
) : Serializable {
    var startStop: BusStopItem? = null
    var walkData: WalkData? = null
}
