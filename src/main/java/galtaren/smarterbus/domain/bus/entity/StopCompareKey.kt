package galtaren.smarterbus.domain.bus.entity

/**
 * How a reported bus position is matched to a stop of the route: by the stop's index in the
 * route, or by its api id.
 */
enum class StopCompareKey {
    INDEX,
    API_ID
}
