/*
 * Text view that clears its own text after layout when its first line plus a 2dp margin is wider
 * than the view, as in narrow timeline cells.
 */
package galtaren.smarterbus.routesearch

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import galtaren.smarterbus.utils.dpToPx

class TimeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    val padding = context.dpToPx(2f)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Any failure reading the line width yields 0, which skips hiding; text once cleared stays
        // empty until set again.
        val lineMax = try {
            layout?.getLineWidth(0) ?: 0f
        } catch (e: Exception) {
            0f
        }

        // Hide the text when it does not fit into the view
        if (width > 0 && lineMax > 0 && lineMax + padding > width) {
            setText("")
        }
    }
}
