/*
 * Declares a bus data contract: two suspending fetches each return a nullable response, and a
 * synchronous check answers favorite status by bus number.
 */
package galtaren.smarterbus.domain.bus

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

interface BusRepository {
    suspend fun fetchBusRoute(request: BusLocationRequest): BusLocationResponse?
    suspend fun fetchBusStops(request: BusArrivalRequest): BusArrivalResponse?
    fun isFavoriteBus(busNumber: Int): Boolean
}
