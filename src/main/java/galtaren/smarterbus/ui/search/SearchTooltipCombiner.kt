/*
 * Yields true only when the first two flags are false and the third is true.
 */
package galtaren.smarterbus.ui.search

internal fun combineSearchTooltip(
    longFavoriteTooltip: Boolean,
    longSelectBusTooltip: Boolean,
    longSelectRouteTooltip: Boolean
) = longFavoriteTooltip.not() &&
    longSelectBusTooltip.not() &&
    longSelectRouteTooltip
