package galtaren.smarterbus.domain.pref.entity

/**
 * The favorite guide tooltips; value is the preference key of the flag that records one as seen.
 */
enum class FavoriteTooltipType(val value: String) {
    SEARCH("FAVORITE_TOOLTIP_SEARCH"),
    SELECT_ROUTE("FAVORITE_TOOLTIP_SELECT_ROUTE"),
    SELECT_BUS_STOP("FAVORITE_TOOLTIP_SELECT_BUS_STOP"),
    ADD_FAVORITE_IN_ROUTE("FAVORITE_TOOLTIP_ADD_FAVORITE_IN_ROUTE"),
    ADD_FAVORITE_IN_BUS_STOP("FAVORITE_TOOLTIP_ADD_FAVORITE_IN_BUS_STOP")
}
