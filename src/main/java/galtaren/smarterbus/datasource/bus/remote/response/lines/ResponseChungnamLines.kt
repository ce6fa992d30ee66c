/*
 * Declares kotlinx.serialization models for a JSON bus API response: a wrapper holding a code, a
 * message and one result that describes a stop with its list of routes. Every property is
 * nullable, so JSON null values decode without error.
 */
package galtaren.smarterbus.datasource.bus.remote.response.lines

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 충남 버스 API 응답
@Serializable
data class ResponseChungnamLines(
    val data: Data?
) {
    /**
     * CODE and MSG are kept as raw strings and are not interpreted here.
     */
    @Serializable
    data class Data(
        @SerialName("CODE")
        val code: String?,
        @SerialName("MSG")
        val msg: String?,
        @SerialName("result")
        val result: Result?
    ) {
        /**
         * Holds a single object rather than an array, so one response describes one stop.
         */
        @Serializable
        data class Result(
            @SerialName("STATION_ID")
            val stopId: String?,
            @SerialName("STATION_KNM")
            val stopName: String?,
            @SerialName("STATION_STLE")
            val stationStle: Int?,
            @SerialName("STATION_TP")
            val stationTp: String?,
            @SerialName("ROUTE_LIST")
            val routeList: List<Route>?
        ) {
            /**
             * ARRV_INFO is kept as an unparsed string.
             */
            @Serializable
            data class Route(
                @SerialName("ROUTE_ID")
                val routeApiId: String?,
                @SerialName("ROUTE_NM")
                val routeName: String?,
                @SerialName("ARRV_INFO")
                val arriveInfo: String?
            )
        }
    }
}
