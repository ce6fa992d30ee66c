package galtaren.smarterbus.service.rideon

/**
 * State carried by a ride-on alarm event: the bus is on its way (ONGOING), or within the alarm's
 * minutes and the alert was shown (ARRIVE).
 */
enum class RideOnAlarmServiceState {
    ONGOING,
    ARRIVE
}
