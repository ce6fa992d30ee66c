/*
 * Holds one decoded bus entry; each field defaults to null when its key is absent, and stationOrd
 * and vehId map to renamed properties.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IksanBusLocationResponseItem(
    val routeId: String? = null,
    @SerialName("stationOrd")
    val stationOrder: Int? = null,
    @SerialName("vehId")
    val vehicleId: Int? = null,
    val plateNo: String? = null,
)
