package com.talrevia.mapsdk

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * List helpers of the ride alarm and nearby screens (written from their callers): rows that change
 * state redraw without a cross-fade, and a list can bring one row to its middle.
 */
object RecyclerViewScrollUtil {
    /**
     * Turns off change animations, so notifyItemChanged redraws a row in place.
     */
    @JvmStatic
    fun disableChangeAnimations(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Scrolls so that the row at position (of height itemHeight) sits in the middle of the list;
     * a position of -1 (not found) leaves the list as it is.
     */
    @JvmStatic
    fun scrollToCenter(recyclerView: RecyclerView, position: Int, itemHeight: Int) {
        if (position < 0) return
        recyclerView.post {
            val offset = recyclerView.height / 2 - itemHeight / 2
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
                ?: recyclerView.scrollToPosition(position)
        }
    }
}
