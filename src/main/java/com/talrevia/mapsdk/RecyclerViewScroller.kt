package com.talrevia.mapsdk

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolling helper the list screens (search, night bus routes, bicycle and bike station lists)
 * attach to their RecyclerView (= xd2 / yl2 of the older copies). Its body exists nowhere in the
 * tree, so attach leaves the list as it is.
 */
object RecyclerViewScroller {
    @JvmStatic
    fun attach(recyclerView: RecyclerView) {
    }
}
