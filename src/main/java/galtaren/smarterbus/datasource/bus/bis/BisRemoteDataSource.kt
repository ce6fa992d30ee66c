/*
 * Declares the contract for fetching realtime bus locations and stop arrivals from a regional bus
 * information service, each as a suspending call.
 */
package galtaren.smarterbus.datasource.bus.bis

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

interface BisRemoteDataSource {
    suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse
    suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse
}
