/*
 * Holds the optional error message and arrival list, and either may be null.
 */
package galtaren.smarterbus.routesearch.model.subway

data class SeoulSubwayRealtimeResponse(
    val errorMessage: ErrorMessage?,
    val realtimeArrivalList: List<SeoulRealtimeArrival>?
)
