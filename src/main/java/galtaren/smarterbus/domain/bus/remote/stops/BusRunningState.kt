package galtaren.smarterbus.domain.bus.remote.stops

/**
 * Where a running bus is relative to its stop: arriving at it, stopped at it, or left it.
 */
enum class BusRunningState {
    ARRIVING,
    STOPPED,
    LEFT;

    companion object {
        /**
         * Gyeonggi stateCd: 0 = passing toward the stop, 1 = arrived at the stop, 2 = left the
         * stop; any other code gives null.
         */
        fun fromCode(code: Int?): BusRunningState? = when (code) {
            0 -> ARRIVING
            1 -> STOPPED
            2 -> LEFT
            else -> null
        }
    }
}
