package galtaren.smarterbus.domain.bus.entity

/**
 * State of one arrival as the regional BIS data sources report it.
 */
enum class OperationStatus {
    NONE,
    RUNNING,
    ARRIVING_SOON,
    SCHEDULED_TO_DEPART,
    OUT_OF_SERVICE
}
