/*
 * Suspends while collecting favorite actions from the view model, handing each one to
 * handleFavoriteAction in the order it arrives.
 */
package galtaren.smarterbus.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainFragment.collectFavoriteActions() {
    viewModel.favoriteActions.Z
        .collect(object : FlowCollector<MainViewModel.FavoriteAction> {
            override suspend fun emit(value: MainViewModel.FavoriteAction) {
                handleFavoriteAction(value)
            }
        })
}
