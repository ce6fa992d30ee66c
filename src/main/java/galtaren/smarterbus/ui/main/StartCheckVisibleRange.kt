/*
 * Waits for the favorite list to lay out its rows, then reports the first to last visible
 * positions to the view model, tagged as SYSTEM.
 */
package galtaren.smarterbus.ui.main

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls every 50 ms until the favorite list has laid out visible items, then publishes that range once.
internal suspend fun MainFragment.startCheckVisibleRange() {
    while (coroutineContext.isActive) {
        delay(50)
        // A null adapter or layout manager gives a null range, so polling continues.
        val visibleRange = favoriteAdapter?.getLayoutManager()?.let {
            val firstVisible = it.findFirstVisibleItemPosition()
            val lastVisible = it.findLastVisibleItemPosition()
            firstVisible..lastVisible
        }
        // NO_POSITION means nothing is laid out yet. Example: rows 0 to 4 on screen give the range
        // 0..4.
        if (visibleRange != null && visibleRange.first != RecyclerView.NO_POSITION) {
            viewModel.visibleRangeState.value = MainViewModel.VisibleRangeUpdate(
                visibleRange,
                MainViewModel.VisibleRangeSource.SYSTEM
            )
            return
        }
    }
}
