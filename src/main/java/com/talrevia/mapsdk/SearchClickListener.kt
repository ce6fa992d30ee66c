/*
 * Click handler that first hides the soft keyboard tied to the search field's window, then opens
 * the nearby place search as a cover screen in the main container. If the fragment has no context,
 * the keyboard step is skipped. If it is not attached to an AppCompatActivity, nothing is opened.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.search.SearchFragment

/** "Search a place" text of the search screen: hides the keyboard and opens the nearby place search. */
class SearchClickListener(private val fragment: SearchFragment, private val binding: SearchBindingBase) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
        val activity = fragment.activity as AppCompatActivity? ?: return
        MiniViewModelStore.createParams(activity, MiniType.cover, R.id.main_container, "nearby_search_place")
            .routeWithFactory("nearby_search_place", NearbySearchPlaceFactory())
    }
}
