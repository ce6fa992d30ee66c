package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.busstop.DetailStopFragment

/**
 * A click listener that pops back stack entries until the entry named "main" is reached.
 *
 * @property fragment The fragment whose view model provides the activity's fragment manager.
 */
class PopToMainClickListener2(val fragment: DetailStopFragment) : View.OnClickListener {
    /**
     * Handles the click event and pops the back stack to the main entry.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        val miniViewModel = fragment.vm
        val supportFragmentManager = miniViewModel.currentFragment.activity?.supportFragmentManager
        // Walks from the top entry down; entries above "main" are popped, and "main" itself stays.
        var i = supportFragmentManager?.backStackEntryCount!! - 1

        // popBackStack is asynchronous, so the index, not the live count, tracks progress. With no
        // "main" entry, every entry is popped.
        while(i > -1 && supportFragmentManager!!.getBackStackEntryAt(i).name != "main") {
            try {
                supportFragmentManager.popBackStack()
            } catch (e: Exception) { }
            i--
        }
    }
}
