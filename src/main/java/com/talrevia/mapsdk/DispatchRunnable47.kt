/*
 * Runs one action picked by kind: 0 scrolls the fragment's scroll view to its bottom, 1 passes the
 * target to a.u, anything else to t1.H.
 */
package com.talrevia.mapsdk

import android.view.View
import com.applovin.impl.adview.a
import com.applovin.impl.t1
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceFragment

class DispatchRunnable47(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as RecommendedPlaceFragment).binding.scrollView.fullScroll(View.FOCUS_DOWN)
            1 -> a.u(target as a)
            else -> t1.H(target as t1)
        }
    }
}
