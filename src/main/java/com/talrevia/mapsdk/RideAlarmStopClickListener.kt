/*
 * On click, refreshes the fragment's text colors. Then, if the view model state is a success,
 * scrolls the list so the item at turnIndex sits 56 dp below the top.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListFragment
import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListUiState

class RideAlarmStopClickListener(
    private val fragment: RideAlarmStopListFragment,
    private val holder: RideAlarmStopListBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.updateTextColors(true)
        // Returns early when asSuccess gives null, after the colors have already been updated.
        val uiState = (fragment.viewModel.uiState.value as RideAlarmStopListUiState).asSuccess() ?: return
        val context = fragment.requireContext()
        val topSpacing = context.intDpToPx(56)
        val recyclerView = holder.recyclerView
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(uiState.turnIndex, topSpacing)
    }
}
