package galtaren.smarterbus.presentation.routesearch

/**
 * How a route search from the app is handed to the route-search service: by public transport or
 * on foot.
 */
enum class RouteSearchType {
    TRANSPORTATION,
    WALK
}
