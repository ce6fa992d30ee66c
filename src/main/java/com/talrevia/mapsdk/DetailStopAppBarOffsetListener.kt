package com.talrevia.mapsdk

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import galtaren.smarterbus.ui.busstop.DetailStopFragment
import kotlin.math.abs

/** Shows the arrival info's bus type icons only while the stop detail app bar is fully collapsed. */
class DetailStopAppBarOffsetListener(private val fragment: DetailStopFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val binding = fragment.binding as BusStopSearchBinding3
        binding.toolbar.spinnerContainer.visibility =
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) View.VISIBLE else View.GONE
    }
}
