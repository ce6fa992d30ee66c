/*
 * Defines the closed set of search-screen actions, which holds only a scroll-to-top request.
 */
package galtaren.smarterbus.ui.search

internal sealed interface SearchAction {
    data object ScrollToTop : SearchAction
}
