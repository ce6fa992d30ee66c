/*
 * Watches a RecyclerView's first visible position and calls the callback only when the
 * past-threshold state flips. lastValue holds the last reported state.
 */
package com.talrevia.mapsdk

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class ScrollPastListener(
    private val threshold: Int,
    private val lastValue: Ref.BooleanRef,
    private val callback: StopListFlowObserver,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Any other layout manager makes the listener do nothing.
        val layoutManager = recyclerView.getLayoutManager() as? LinearLayoutManager ?: return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Strictly greater: with threshold 3, position 3 is not past and 4 is.
        val isPastThreshold = threshold < firstVisibleItem
        if (lastValue.element != isPastThreshold) {
            callback.invoke(isPastThreshold)
            lastValue.element = isPastThreshold
        }
    }

}
