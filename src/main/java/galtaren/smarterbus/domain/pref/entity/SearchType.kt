package galtaren.smarterbus.domain.pref.entity

/**
 * What the search screen searches; value is the type stored in HISTORY rows (0 route, 1 stop) and
 * under the "search_type" preference.
 */
enum class SearchType(val value: Int) {
    ROUTE(0),
    BUS_STOP(1)
}
