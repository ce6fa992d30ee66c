/*
 * A single-line, centered text chip that shows a near-search category's name. When the category
 * has a color string, it gets a two-state background: filled with that color while selected, white
 * with a grey outline otherwise. A click only reports to the select listener while the chip is
 * unselected. The chip never sets isSelected itself, so the listener must do that.
 */
package galtaren.smarterbus.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearsearch.NearSearchCategory
import galtaren.smarterbus.utils.dpToPx

class CategoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        gravity = Gravity.CENTER
        setSingleLine()
        textSize = 13f
        includeFontPadding = false
        setTextColor(AppCompatResources.getColorStateList(context, R.color.selector_location_category_text))
        setPadding(context.dpToPx(12f), 0, context.dpToPx(12f), 0)
        setOnClickListener(this)
    }

    var category: NearSearchCategory? = null
    set(category) {
        field = category
        text = category?.name

        // With no color, the previous background stays. A malformed color string makes
        // Color.parseColor throw IllegalArgumentException.
        category?.color?.let { setBackground(it) }
    }
    var selectListener: CategoryLayout.OnSelectedChangeListener? = null

    override fun onClick(v: View?) {
        if (!isSelected) {
            selectListener?.onCategorySelect(this)
        }
    }

    private fun setBackground(color: String) {
        // Each copy is mutated so that recoloring it does not change the other copy or other views
        // loaded from the same drawable.
        val selected = (ContextCompat.getDrawable(context, R.drawable.layer_category_view)?.mutate() as? LayerDrawable)?.apply {
            (findDrawableByLayerId(R.id.solid) as? GradientDrawable)?.let {
                it.setColor(Color.parseColor(color))
                // The stroke is 0.5 dp wide; the 2 px fallback is used only if context is null.
                it.setStroke(context?.dpToPx(0.5f) ?: 2, Color.parseColor("#33000000"))
            }
        }

        val normal = (ContextCompat.getDrawable(context, R.drawable.layer_category_view)?.mutate() as? LayerDrawable)?.apply {
            (findDrawableByLayerId(R.id.solid) as? GradientDrawable)?.let {
                it.setColor(Color.WHITE)
                it.setStroke(context?.dpToPx(0.5f) ?: 2, Color.parseColor("#c8ced5"))
            }
        }

        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), selected)
            // StateListDrawable picks the first matching state, so the wildcard must come after
            // the selected state.
            addState(StateSet.WILD_CARD, normal)
        }
    }
}
