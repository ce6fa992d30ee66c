package galtaren.smarterbus.repository.bus.local.rideoffalarm

/**
 * Where the ride-off alarm history is kept (RideOffAlarmHistoryDao reads the RideOffAlarmHistory
 * table of the local database). Declares no members of its own.
 */
interface RideOffAlarmHistoryDataSource
