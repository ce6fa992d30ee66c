/*
 * Decodes a JSON response with kotlinx.serialization into an envelope of status fields plus an
 * optional list of nested Bus records. Every property is nullable with a null default, so a key
 * missing from the payload decodes to null instead of failing.
 */
package galtaren.smarterbus.datasource.bus.remote.response.stops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire key "couse" fills cause, and list stays null rather than empty when the payload omits
 * it.
 */
@Serializable
data class ResponseGangneungStops(
    val resultCode: String? = null,
    val time: String? = null,
    @SerialName("couse")
    val cause: String? = null,
    val list: List<Bus>? = null,
) {
    /**
     * GPSY fills latitude and GPSX fills longitude; TOLASTSOPTIME and NEXTSTOPTIME decode as Int,
     * while UPDATETIME and UPDATETIMEHG are kept as raw text.
     */
    @Serializable
    data class Bus(
        @SerialName("TOLASTSOPTIME")
        val toLastStopTime: Int? = null,
        @SerialName("NEXTSTOPTIME")
        val nextStopTime: Int? = null,
        @SerialName("UPDATETIME")
        val upDateTime: String? = null,
        @SerialName("ROUTEID")
        val routeId: String? = null,
        @SerialName("STOPSEQ")
        val stopSeq: Int? = null,
        @SerialName("BUSNO")
        val busNo: String? = null,
        @SerialName("BP_TYPE")
        val bpType: String? = null,
        @SerialName("GPSY")
        val latitude: Double? = null,
        @SerialName("GPSX")
        val longitude: Double? = null,
        @SerialName("BUSID")
        val busId: String? = null,
        @SerialName("UPDATETIMEHG")
        val updateTimeHg: String? = null,
        @SerialName("ROUTENAME")
        val routeName: String? = null,
        @SerialName("CONFUSION")
        val confusion: Int? = null,
        @SerialName("STOPID")
        val stopId: String? = null,
        @SerialName("BUSTYPE")
        val busType: Int? = null,
    )
}
