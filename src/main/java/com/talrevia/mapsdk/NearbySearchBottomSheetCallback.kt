package com.talrevia.mapsdk

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel

class NearbySearchBottomSheetCallback(val viewModel: NearbySearchViewModel) : BottomSheetBehavior.c() {
    /**
     * Intentionally empty.
     */
    override fun a(bottomSheet: View) {
    }

    override fun b(bottomSheet: View, newState: Int) {
        when (newState) {
            // Only the expanded and hidden states reach the view model. postValue allows calls
            // from any thread.
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HIDDEN -> {
                viewModel.searchLevel.postValue(newState)
            }
            else -> {}
        }
    }
}
