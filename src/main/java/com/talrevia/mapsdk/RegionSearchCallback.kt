/*
 * Runs when a region is picked: hides the soft keyboard, saves the city to search history, passes
 * the item to the parent fragment, then navigates back.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.RegionSearchFragment

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.data.item.LocalItem
import galtaren.smarterbus.Router

class RegionSearchCallback(
  val fragment: RegionSearchFragment,
  val viewModel: MiniViewModel,
) : Function<Any?, Any?> {
  override fun apply(any: Any?): Any? {
    // Only the first array element is read; a non-array argument throws ClassCastException.
    val args = any as Array<*>
    fragment.activity?.run {
      currentFocus?.let {
        val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
      }
    }
    // A null item skips the history write and the result, but the screen still closes.
    val localItem = args[0] as LocalItem?
    localItem?.run {
      fragment.database.bus().insertRegionSearchHistory(this.cityId)
      val bundle = Bundle()
      bundle.putSerializable("city", this)
      // A listener registered on the parent manager under "regionSearch" gets the item in the
      // "city" entry.
      fragment.parentFragmentManager.setFragmentResult("regionSearch", bundle)
    }
    Router.Navigation.goBack(viewModel)
    return null
  }
}
