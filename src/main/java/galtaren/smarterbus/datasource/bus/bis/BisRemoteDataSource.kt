package galtaren.smarterbus.datasource.bus.bis

import com.talrevia.mapsdk.e50
import com.talrevia.mapsdk.f50
import com.talrevia.mapsdk.v50
import com.talrevia.mapsdk.w50

/**
 * Implementations convert their own server responses into these shared request and result types.
 */
interface BisRemoteDataSource {
    suspend fun getBusLocation(request: v50): w50
    suspend fun getBusArrival(request: e50): f50
}
