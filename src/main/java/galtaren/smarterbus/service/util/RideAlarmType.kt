package galtaren.smarterbus.service.util

/**
 * The two ride alarms. value is the name of the private file that holds the saved alarm item
 * (the same names the older screens write out as literals).
 */
enum class RideAlarmType(val value: String) {
    RIDE_ON("rideAlarmOn"),
    RIDE_OFF("rideAlarmOff"),
}
