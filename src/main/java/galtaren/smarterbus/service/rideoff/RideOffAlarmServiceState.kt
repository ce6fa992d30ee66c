package galtaren.smarterbus.service.rideoff

/**
 * Progress of a ride-off (get-off) alarm as the service reports it to the detail screen.
 */
enum class RideOffAlarmServiceState {
    FINDING_LOCATION,
    OTHER_STOP,
    ARRIVE_PREV_STOP,
    ARRIVE_SOON,
    ARRIVE,
    FINISHED
}
