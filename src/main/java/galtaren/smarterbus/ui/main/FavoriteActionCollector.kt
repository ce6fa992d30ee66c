/*
 * Handles one-off favorite actions emitted to it. A visible-range check runs as a coroutine in the
 * fragment's lifecycle scope. A scroll request registers an observer on the favorite list's
 * adapter.
 */
package galtaren.smarterbus.ui.main

import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.xt2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FavoriteActionCollector(private val fragment: MainFragment) :
    FlowCollector<MainFavoriteAction> {
    override suspend fun emit(value: MainFavoriteAction) {
        when (value) {
            MainFavoriteAction.CheckVisibleRange -> {
                // A still-running earlier check is cancelled first, so a new check replaces the
                // previous one instead of overlapping it.
                fragment.bannerHolder?.takeIf { it.isActive }?.cancel()
                fragment.bannerHolder = fragment.lifecycleScope.launch {
                    startCheckVisibleRange(fragment)
                }
            }
            MainFavoriteAction.ScrollToTop -> {
                // If the RecyclerView has no adapter yet, nothing is registered.
                fragment.binding.mainFavoriteRecyclerView.let { rv ->
                    rv.adapter?.let { adapter ->
                        adapter.registerAdapterDataObserver(xt2(adapter, rv))
                    }
                }
            }
        }
    }
}
