/*
 * Runs the fragment's search with the field's current text when the keyboard search action fires.
 * Returning true consumes that event, and any other action returns false so default handling goes
 * on.
 */
package com.talrevia.mapsdk

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment

class NearbySearchEditorActionListener(private val fragment: NearbySearchPlaceFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = v.text.toString()
            fragment.search(query)
            return true
        }
        return false
    }
}
