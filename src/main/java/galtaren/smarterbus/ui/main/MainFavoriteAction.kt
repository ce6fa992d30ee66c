/*
 * Two argument-free actions; a when over this sealed set needs no else branch.
 */
package galtaren.smarterbus.ui.main

sealed interface MainFavoriteAction {
    data object ScrollToTop : MainFavoriteAction
    data object CheckVisibleRange : MainFavoriteAction
}
