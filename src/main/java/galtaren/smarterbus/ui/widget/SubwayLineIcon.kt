/*
 * A small badge that shows a subway line name as text on a rounded background drawable, tinted
 * with the line's color string.
 */
package galtaren.smarterbus.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.core.graphics.drawable.DrawableCompat
import com.talrevia.mapsdk.SubwayLinesItemBinding
import galtaren.smarterbus.R

class SubwayLineIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs, 0) {

    private val binding: SubwayLinesItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.subway_lines_item, this, true, DataBindingUtil.getDefaultComponent()
    )

    fun setLineColor(color: String) {
        // mutate() gives this drawable its own state, so the tint does not spread to other uses of
        // the same resource.
        val icon = ContextCompat.getDrawable(context, R.drawable.shape_subway_line_bg_white)?.mutate()
        icon?.let {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for a string it cannot parse.
            DrawableCompat.setTint(it, Color.parseColor(color))
        }

        // If the drawable lookup returns null, the background is cleared.
        binding.lineText.background = icon
    }

    fun setLineName(lineName: String) {
        binding.lineText.text = lineName
    }
}
