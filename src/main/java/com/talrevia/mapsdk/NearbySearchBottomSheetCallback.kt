/*
 * Forwards bottom sheet state changes to the view model's searchLevel.
 */
package com.talrevia.mapsdk

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel

class NearbySearchBottomSheetCallback(val viewModel: NearbySearchViewModel) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Only expanded and hidden are posted; other states leave searchLevel at its last
            // value, and postValue allows calls off the main thread.
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HIDDEN -> {
                viewModel.searchLevel.postValue(newState)
            }
            else -> {}
        }
    }
}
