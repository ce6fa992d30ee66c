/*
 * On click, and only while the binding reports loading, reloads the adapter and pauses and resumes
 * the stop's bus data if it is non-null. Any exception is swallowed.
 */
package com.talrevia.mapsdk

import android.view.View

import galtaren.smarterbus.ui.busstop.DetailStopFragment

class DetailStopRefreshClickListener(
    val binding: BusStopSearchBinding3,
    val fragment: DetailStopFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.loading) try {
            fragment.adapter.reload()
            fragment.busData?.pauseAndResume()
        } catch (e: Exception) { }
    }
}
