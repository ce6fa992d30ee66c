package galtaren.smarterbus.domain.bus.entity

/**
 * Order of the route list at a stop.
 */
enum class BusSortType {
    ARRIVAL,
    NAME,
    TYPE
}
