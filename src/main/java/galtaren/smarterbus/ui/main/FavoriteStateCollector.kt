/*
 * Applies each favorite UI state to MainFragment's views: success picks an adapter, submits the
 * favorites and toggles the empty layout and reload icon, while Loading changes nothing.
 */
package galtaren.smarterbus.ui.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteStateCollector(private val fragment: MainFragment) : FlowCollector<MainFavoriteUiState> {
    override suspend fun emit(value: MainFavoriteUiState) {
        when (value) {
            MainFavoriteUiState.Loading -> Unit
            is MainFavoriteUiState.Success -> {
                val favoriteList = value.favorites

                // LIST selects the list adapter, and any other UiType falls back to the card
                // adapter.
                val adapter = when (value.uiType) {
                    UiType.LIST -> fragment.listFavoriteAdapter
                    else -> fragment.cardFavoriteAdapter
                }

                fragment.favoriteAdapter = adapter

                // RecyclerView 설정
                if (fragment.binding.mainFavoriteRecyclerView.adapter != fragment.favoriteAdapter) {
                    // Both the layout manager and the adapter come from the chosen adapter and are
                    // replaced only when the adapter differs, so repeated states of the same type
                    // don't re-attach it.
                    fragment.binding.mainFavoriteRecyclerView.layoutManager = fragment.favoriteAdapter?.layoutManager
                    fragment.binding.mainFavoriteRecyclerView.adapter = fragment.favoriteAdapter
                }

                fragment.favoriteAdapter?.submitList(favoriteList)

                // An empty list shows the empty layout and hides the reload icon, and a non-empty
                // list does the reverse.
                fragment.binding.favoriteEmptyLayout.visibility =
                    if (favoriteList.isEmpty()) View.VISIBLE else View.GONE

                fragment.binding.reloadIv.visibility =
                    if (favoriteList.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
