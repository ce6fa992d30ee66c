package galtaren.smarterbus.domain.bus.local.rideoffalarm.usecase

/**
 * Declares no members, so any class can implement it unchanged.
 */
interface RideOffAlarmHistoryRepository
