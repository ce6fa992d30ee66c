package galtaren.smarterbus.ui.ridealarm

/**
 * Ride-on alarm offset shown on the alarm button: NONE when no alarm is set, else the minutes
 * before arrival (the options of AlarmTimeAdapter).
 */
enum class RideOnAlarmTime(val value: Int) {
    NONE(0),
    ONE_MINUTE(1),
    THREE_MINUTES(3),
    FIVE_MINUTES(5),
    TEN_MINUTES(10),
}
