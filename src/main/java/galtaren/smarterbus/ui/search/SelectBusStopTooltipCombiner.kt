/*
 * Yields true only when the search tooltip is not shown and the favorite flag is false, while the
 * bus, type-match and permission flags are all true.
 */
package galtaren.smarterbus.ui.search

internal fun combineSelectBusStopTooltip(
    isSearchTooltipShown: Boolean,
    longFavoriteTooltip: Boolean,
    longSelectBusTooltip: Boolean,
    isSearchTypeMatched: Boolean,
    isLocationPermissionGranted: Boolean
) = isSearchTooltipShown.not() &&
    longFavoriteTooltip.not() &&
    longSelectBusTooltip &&
    isSearchTypeMatched &&
    isLocationPermissionGranted
