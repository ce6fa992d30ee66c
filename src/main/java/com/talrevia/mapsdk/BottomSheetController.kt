/*
 * Tracks a BottomSheetBehavior's settled states in LiveData and can stop the sheet from staying
 * hidden. The callback registered in init posts expanded, collapsed and hidden states to
 * mutableState, and state exposes that same object. Dragging and settling states are not posted.
 * While collapseRequested is true, a hidden state sets the behavior back to collapsed and posts
 * nothing.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetController(
    val behavior: BottomSheetBehavior<out View>
) {

    /**
     * Starts at STATE_HIDDEN, before any callback fires.
     */
    val mutableState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    val state: MutableLiveData<Int> = mutableState

    // While set, a sheet that becomes hidden is collapsed again instead.
    var collapseRequested = false

    init {
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mutableState.postValue(newState)
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (collapseRequested) {
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            return
                        }
                        mutableState.postValue(newState)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }
        behavior.addBottomSheetCallback(callback)
    }

}
