package galtaren.smarterbus.service.rideoff

/**
 * Where the user is relative to the current stop of the ride-off stop list.
 */
enum class RideOffAlarmLocation {
    NONE,
    ARRIVING,
    STOPPED,
    LEAVING
}
