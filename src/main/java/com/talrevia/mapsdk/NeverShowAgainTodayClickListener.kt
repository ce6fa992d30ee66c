/*
 * A click listener that runs the given handler on each click and ignores the view.
 */
package com.talrevia.mapsdk

import android.view.View

class NeverShowAgainTodayClickListener(
    val neverShowAgainTodayHandler: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) = neverShowAgainTodayHandler()
}
