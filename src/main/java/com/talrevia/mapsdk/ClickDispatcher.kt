package com.talrevia.mapsdk

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.search.SearchFragment

/** Back button of the search screen (kind 0): hides the keyboard and goes back. */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = target as SearchFragment
        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
        Router.Navigation.goBack(fragment.vm)
    }
}
