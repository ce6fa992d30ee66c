/*
 * Deserializes a bus-location payload nested as response.body.items.item and turns each item into
 * the SDK's BusLocationResponse. Every field is nullable with a null default, so keys missing from
 * the JSON still parse. asDomainModel walks that chain, and any null link yields an empty location
 * list.
 */
package galtaren.smarterbus.datasource.bus.bis.tago.response

import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.StopCompareKey

@Serializable
data class TagoBusLocationResponse(
    val response: Response? = null
) {
    /**
     * Each location is matched by stop order (StopCompareKey.INDEX); a missing nodeOrder becomes
     * -1, and a missing nodeId or vehicleNo becomes an empty string.
     */
    fun asDomainModel(): BusLocationResponse =
        BusLocationResponse(
            this.response?.body?.items?.item?.map {
                BusLocationResponse.BusLocation(
                    compareKey = StopCompareKey.INDEX,
                    index = it.nodeOrder ?: -1,
                    // the stop number follows the first three characters of the node id
                    stopId = it.nodeId?.substring(3) ?: "",
                    plateNo = it.vehicleNo ?: "",
                )
            } ?: listOf(),
        )

    @Serializable
    data class Response(
        val header: Header? = null,
        val body: Body? = null,
    ) {
        // Parsed with the body but not read when building the domain model.
        @Serializable
        data class Header(
            val resultCode: String? = null,
            val resultMsg: String? = null
        )

        @Serializable
        data class Body(
            val items: Items? = null
        ) {
            @Serializable
            data class Items(
                val item: List<Item>? = null
            ) {
                /**
                 * The SerialName annotations bind the payload's lowercase keys, such as nodeord,
                 * to these camel-case properties.
                 */
                @Serializable
                data class Item(
                    @SerialName("routenm")
                    val routeName: String? = null,
                    @SerialName("routetp")
                    val routeType: String? = null,
                    @SerialName("nodeid")
                    val nodeId: String? = null,
                    @SerialName("nodenm")
                    val nodeName: String? = null,
                    @SerialName("nodeord")
                    val nodeOrder: Int? = null,
                    @SerialName("vehicleno")
                    val vehicleNo: String? = null,
                    @SerialName("gpslati")
                    val gpsLati: Double? = null,
                    @SerialName("gpslong")
                    val gpsLong: Double? = null
                )
            }
        }
    }
}
