/*
 * Pairs a destination name with arrival text, and both may be null.
 */
package galtaren.smarterbus.routesearch.model.subway

data class SubwayRealtimeArrival(
    val destStationName: String?,
    val arriveInfo: String?,
)
