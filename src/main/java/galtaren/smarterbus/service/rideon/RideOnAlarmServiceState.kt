package galtaren.smarterbus.service.rideon

/**
 * State carried by a ride-on alarm event; no receiver reads a particular value yet.
 */
enum class RideOnAlarmServiceState
