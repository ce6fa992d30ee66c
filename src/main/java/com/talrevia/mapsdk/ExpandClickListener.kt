package com.talrevia.mapsdk

import android.view.View
import android.widget.TextView

/**
 * The "more" view of a text cut to three lines by EllipsizeRunnable: a click shows the whole text
 * and hides the more view.
 */
class ExpandClickListener(private val textView: TextView, private val moreView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        textView.ellipsize = null
        textView.maxLines = Int.MAX_VALUE
        moreView.visibility = View.GONE
    }
}
