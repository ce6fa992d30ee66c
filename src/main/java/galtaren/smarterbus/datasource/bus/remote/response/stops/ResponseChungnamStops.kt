/*
 * Kotlinx serialization model for a route response: the top level wraps an optional Data block,
 * which carries a CODE/MSG pair and two Result blocks of the same shape. Each Result pairs a
 * route's id and name with its station list and its bus list. Every property is nullable, so JSON
 * nulls decode to null, but a key absent from the JSON still fails decoding unless the Json
 * instance sets explicitNulls to false.
 */
package galtaren.smarterbus.datasource.bus.remote.response.stops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseChungnamStops(
    val data: Data?,
) {
    /**
     * Properties without SerialName, such as result and result2, are matched by their Kotlin
     * names.
     */
    @Serializable
    data class Data(
        @SerialName("CODE")
        val code: String?,
        @SerialName("MSG")
        val msg: String?,
        val result: Result?,
        val result2: Result?,
    ) {
        @Serializable
        data class Result(
            @SerialName("ROUTE_ID")
            val routeId: String?,
            @SerialName("ROUTE_NM")
            val routeName: String?,
            @SerialName("STATION_LIST")
            val stationList: List<Station>?,
            @SerialName("BUS_LIST")
            val busList: List<Bus>?
        ) {
            @Serializable
            data class Station(
                @SerialName("station_id")
                val stationId: String?,
                @SerialName("station_name")
                val stationName: String?,
                @SerialName("station_stle")
                val stationStle: Int?,
            )

            /**
             * LOCAL_X is stored as longitude and LOCAL_Y as latitude, so callers building
             * coordinates should read latitude first.
             */
            @Serializable
            data class Bus(
                @SerialName("ROUTE_ID")
                val routeId: String?,
                @SerialName("ROUTE_NM")
                val routeName: String?,
                @SerialName("PLATE_NO")
                val plateNo: String?,
                @SerialName("STATION_ORD")
                val stationOrd: Int?,
                @SerialName("BUS_TP")
                val busTp: String?,
                @SerialName("RUN_TP")
                val runTp: String?,
                @SerialName("EVENT_CD")
                val eventCd: String?,
                @SerialName("LOCAL_X")
                val longitude: Double?,
                @SerialName("LOCAL_Y")
                val latitude: Double?,
                @SerialName("WAYPOINT_ID")
                val waypointId: String?
            )
        }
    }
}
