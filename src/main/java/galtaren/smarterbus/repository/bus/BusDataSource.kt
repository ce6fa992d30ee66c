package galtaren.smarterbus.repository.bus

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

/**
 * The remote source of bus positions and arrivals behind BusRepository (DefaultBusRemoteDataSource).
 */
interface BusDataSource {
    suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse
    suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse

    /** Whether the city's arrivals come through this source. */
    fun isFavoriteBus(cityId: Int): Boolean
}
