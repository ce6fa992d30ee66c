/*
 * Decodes a JSON reply into nested kotlinx.serialization classes holding one BusArrival. Every
 * property defaults to null, so missing keys decode to null instead of failing.
 */
package galtaren.smarterbus.datasource.bus.remote.response.specificroutearrival

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galtaren.smarterbus.datasource.bus.remote.response.lines.BusArrival

/**
 * The cacheAge property is read from the "__cacheAge" key.
 */
@Serializable
data class ResponseGyeonggiSpecificRouteArrival(
    val response: Response? = null,
    @SerialName("__cacheAge")
    val cacheAge: Int? = null,
) {
    @Serializable
    data class Response(
        val comMsgHeader: String? = null,
        val msgHeader: MsgHeader? = null,
        val msgBody: MsgBody? = null,
    ) {
        /**
         * The body holds a single BusArrival, not a list.
         */
        @Serializable
        data class MsgBody(
            val busArrivalItem: BusArrival? = null,
        )

        /**
         * The time is kept as a raw string and is not parsed here.
         */
        @Serializable
        data class MsgHeader(
            val queryTime: String? = null,
            val resultCode: Int? = null,
            val resultMessage: String? = null,
        )
    }
}
