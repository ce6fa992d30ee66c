/*
 * Converts the decoded Iksan location list into the shared BusLocationResponse, dropping entries
 * that lack a station order or plate number and matching buses to stops by index.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.response

import com.talrevia.mapsdk.BusLocationResponse
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.StopCompareKey

@Serializable
data class IksanBusLocationResponse(
    val list: List<IksanBusLocationResponseItem>,
) {
    fun asDomainModel(): BusLocationResponse {
        val items = list
            .filter { it.stationOrder != null && !it.plateNo.isNullOrEmpty() }
        return BusLocationResponse(
            items
                .map {
                    // Station order is shifted up by one, so order 0 becomes index 1; the non-null
                    // assertions rely on the filter above.
                    BusLocationResponse.BusLocation(
                        compareKey = StopCompareKey.INDEX,
                        index = it.stationOrder!! + 1,
                        plateNo = it.plateNo!!,
                    )
                }
        )
    }
}
