/*
 * Decodes a Miryang bus-location XML reply, a root element holding repeated result2 entries, and
 * converts it into the shared BusLocationResponse with one BusLocation per entry.
 */
package galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response

import com.talrevia.mapsdk.BusLocationResponse

import kotlinx.serialization.Serializable

import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Null defaults let a reply that lacks any result2 element still decode.
 */
@Serializable
@XmlSerialName("root")
internal data class MiryangBusLocationResponse(
    @XmlElement(true) val result2: List<Result2>? = null
) {
    @Serializable
    @XmlSerialName("result2")
    data class Result2(
        @XmlSerialName("busId") val busId: String? = null,
        @XmlSerialName("sCurrStatus") val sCurrStatus: String? = null,
        @XmlSerialName("sCurrBusStopId") val sCurrBusStopId: String? = null,
        @XmlSerialName("sCurrBusStopSeq") val sCurrBusStopSeq: String? = null,
        @XmlSerialName("sLowBus") val sLowBus: String? = null,
    )

    /**
     * A null result2 yields an empty location list, and missing ids become empty strings.
     */
    fun asDomainModel(): BusLocationResponse =
        BusLocationResponse(
            result2?.map {
                /**
                 * isLowFloor is false for null or any value other than exactly "1".
                 */
                BusLocationResponse.BusLocation(
                    stopId = it.sCurrBusStopId.orEmpty(),
                    vehicleId = it.busId.orEmpty(),
                    // "1" marks a low-floor bus
                    isLowFloor = it.sLowBus == "1",
                )
            } ?: emptyList()
        )
}
