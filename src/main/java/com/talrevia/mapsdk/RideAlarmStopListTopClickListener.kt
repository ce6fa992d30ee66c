package com.talrevia.mapsdk

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Start-direction label of the stop list: scrolls the list back to its first stop.
 */
class RideAlarmStopListTopClickListener(private val binding: RideAlarmStopListBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }
}
