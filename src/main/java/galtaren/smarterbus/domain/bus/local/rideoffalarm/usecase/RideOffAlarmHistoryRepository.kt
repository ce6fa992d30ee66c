package galtaren.smarterbus.domain.bus.local.rideoffalarm.usecase

import com.talrevia.mapsdk.RideOffAlarmHistory
import kotlinx.coroutines.flow.Flow

/**
 * The saved ride-off alarms (route, ride-on stop, ride-off stop) of the RideOffAlarmHistory table.
 */
interface RideOffAlarmHistoryRepository {
    fun getAll(): Flow<List<RideOffAlarmHistory>>
}
