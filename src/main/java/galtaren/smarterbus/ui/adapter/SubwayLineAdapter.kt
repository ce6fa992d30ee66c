/*
 * Shows each subway line as a text chip tinted with that line's color. The adapter takes a fixed
 * list at construction, and each bind sets the chip's margins, name and a freshly tinted
 * background. Rows are inflated without a parent, so their size and margins come from the layout
 * params set in bind rather than from XML.
 */
package galtaren.smarterbus.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.SubwayLine
import androidx.core.graphics.drawable.DrawableCompat
import com.talrevia.mapsdk.SubwayLinesItemBinding
import galtaren.smarterbus.R
import com.talrevia.mapsdk.intDpToPx

class SubwayLineAdapter(private val lines: List<SubwayLine>) :
    RecyclerView.Adapter<SubwayLineAdapter.SubwayLineViewHolder>() {

    inner class SubwayLineViewHolder(
        private val binding: SubwayLinesItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(line: SubwayLine) {
            // Layout params are rebuilt on every bind: wrap-content in both directions with 2dp
            // start and end margins.
            binding.lineText.layoutParams = RecyclerView.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            ).apply {
                val margin = context.intDpToPx(2)

                marginStart = margin
                marginEnd = margin
            }
            binding.lineText.text = line.name

            // Without mutate, tinting would change the state shared by every drawable loaded from
            // this resource and recolor other rows.
            val drawable = ContextCompat.getDrawable(context, R.drawable.shape_subway_line_bg_white)?.mutate()

            // Tint this row's own copy of the background with the line's color
            drawable?.run {
                // Color.parseColor throws IllegalArgumentException if line.color is not a valid color
                // string.
                DrawableCompat.setTint(this, Color.parseColor(line.color))
            }

            // If the resource could not be loaded, drawable is null and the chip is left without a
            // background.
            binding.lineText.background = drawable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubwayLineViewHolder {
        // With a null parent, the root's layout_ attributes from XML are not applied.
        val binding = DataBindingUtil.inflate<SubwayLinesItemBinding>(
            LayoutInflater.from(parent.context), R.layout.subway_lines_item,
            null, false
        )
        return SubwayLineViewHolder(binding)
    }

    override fun getItemCount(): Int = lines.size

    override fun onBindViewHolder(holder: SubwayLineViewHolder, position: Int) {
        // Indexes directly, so position must be within lines.
        holder.bind(lines[position])
    }
}
