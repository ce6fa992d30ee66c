/*
 * Callback that, when invoked, makes the given MainFragment re-run refreshFavorites.
 */
package galtaren.smarterbus.ui

internal class FavoriteContextMenuRefresh(
        private val mainFragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        mainFragment.refreshFavorites()
    }
}
