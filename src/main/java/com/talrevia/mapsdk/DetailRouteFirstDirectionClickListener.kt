package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.route.DetailRouteFragment

/** First direction tab: shows page 0 and scrolls the stop list to its top. */
class DetailRouteFirstDirectionClickListener(private val fragment: DetailRouteFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = fragment.binding as BusRouteDetailBinding
        binding.setPageIndex(0)
        binding.recyclerView.scrollToPosition(0)
    }
}
