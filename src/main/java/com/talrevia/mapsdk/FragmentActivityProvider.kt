/*
 * Acts as a function that returns the stop fragment's activity; requireActivity throws if the
 * fragment is detached.
 */
package com.talrevia.mapsdk

import androidx.fragment.app.FragmentActivity
import galtaren.smarterbus.ui.busstop.DetailStopFragment

class FragmentActivityProvider(detailStopFragment: DetailStopFragment) : () -> FragmentActivity {
    val fragment: DetailStopFragment?

    init {
        this.fragment = detailStopFragment
    }

    override fun invoke(): FragmentActivity = fragment!!.requireActivity()
}
