/*
 * Describes the JSON payload of a Gyeonggi bus arrival query as nested serializable classes: a
 * top-level wrapper holds the response and a cache age, and the response splits into a header and
 * a body with the arrival list. Every property defaults to null, so absent keys decode as null.
 */
package galtaren.smarterbus.datasource.bus.remote.response.lines

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseGyeonggiLines(
    @SerialName("response") val response: ResponseGyeonggiLines.Response? = null,
    @SerialName("__cacheAge") val cacheAge: Int? = null
) {
    @Serializable
    data class Response(
        @SerialName("comMsgHeader") val comMsgHeader: String? = null,
        @SerialName("msgHeader") val msgHeader: ResponseGyeonggiLines.Response.MsgHeader? = null,
        @SerialName("msgBody") val msgBody: ResponseGyeonggiLines.Response.MsgBody? = null
    ) {
        @Serializable
        data class MsgBody(
            // Decoded by a dedicated serializer defined in this package
            @SerialName("busArrivalList")
            @Serializable(with = BusArrivalListSerializer::class)
            val busArrivalList: List<BusArrival>? = null
        )


        /**
         * Result code and message describe the outcome of the query at queryTime.
         */
        @Serializable
        data class MsgHeader(
            @SerialName("queryTime") val queryTime: String? = null,
            @SerialName("resultCode") val resultCode: Int? = null,
            @SerialName("resultMessage") val resultMessage: String? = null
        )
    }
}
