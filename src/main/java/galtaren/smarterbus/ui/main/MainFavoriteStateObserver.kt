/*
 * Suspends while collecting stateHolder.Z, handing each emitted state to a FavoriteStateCollector
 * for this fragment.
 */
package galtaren.smarterbus.ui.main

internal suspend fun MainFragment.observeFavoriteState() {
    getViewModel().stateHolder.Z.collect(FavoriteStateCollector(this))
}
