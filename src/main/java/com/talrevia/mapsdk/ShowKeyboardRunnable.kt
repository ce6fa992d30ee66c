package com.talrevia.mapsdk

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the soft keyboard for a view that has just requested focus (posted by the search screen). */
class ShowKeyboardRunnable(private val imm: InputMethodManager?, private val view: View) : Runnable {
    override fun run() {
        imm?.showSoftInput(view, 0)
    }
}
