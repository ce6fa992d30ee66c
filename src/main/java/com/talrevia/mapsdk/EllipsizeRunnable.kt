/*
 * Runnable that, once the text view has a layout, limits it to three lines with an end ellipsis
 * and shows the more view only when the text runs past three lines.
 */
package com.talrevia.mapsdk

import android.text.TextUtils
import android.view.View
import android.widget.TextView

class EllipsizeRunnable(val view: View, private val textView: TextView, private val moreView: View) : Runnable {
    override fun run() {
        // Layout is null before the first layout pass, so the more view is hidden rather than
        // measured.
        if (textView.layout != null) {
            val ellipsize: Boolean = textView.layout.lineCount > 3
            textView.ellipsize = if (ellipsize) TextUtils.TruncateAt.END else null
            textView.maxLines = if (ellipsize) 3 else Int.MAX_VALUE
            moreView.visibility = if (ellipsize) View.VISIBLE else View.GONE
            moreView.setOnClickListener(ExpandClickListener(textView, moreView))
        } else
            moreView.visibility = View.GONE
    }
}
