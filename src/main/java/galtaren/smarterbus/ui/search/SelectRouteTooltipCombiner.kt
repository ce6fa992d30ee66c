/*
 * Equals combineSearchTooltip on the same first three flags, additionally requiring the search
 * type to match and location permission to be granted.
 */
package galtaren.smarterbus.ui.search

internal fun combineSelectRouteTooltip(
    longFavoriteTooltip: Boolean,
    longSelectBusTooltip: Boolean,
    longSelectRouteTooltip: Boolean,
    isSearchTypeMatched: Boolean,
    isLocationPermissionGranted: Boolean
) = longFavoriteTooltip.not() &&
    longSelectBusTooltip.not() &&
    longSelectRouteTooltip &&
    isSearchTypeMatched &&
    isLocationPermissionGranted
