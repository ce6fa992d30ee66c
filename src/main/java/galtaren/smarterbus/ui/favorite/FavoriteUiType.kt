/*
 * The closed set of the two favorite layouts, Card and List, as singleton objects.
 */
package galtaren.smarterbus.ui.favorite

sealed interface FavoriteUiType {
    data object Card : FavoriteUiType
    data object List : FavoriteUiType
}
