/*
 * AppCompatImageView subclass built in code through Factory2.create. The factory sets the drawable
 * and attaches MarginLayoutParams sized 14 by 14 dp with 5 dp top and right margins. Each size is
 * converted with DisplayUtils.dpToPx for the given context.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

internal class SmallIconView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    object Factory2 {
        @JvmStatic
        fun create(context: Context, drawable: Drawable): SmallIconView { // 뷰팩토리 (Square Icons)
                // Null attributes and a style of 0 leave all styling to the code below.
                val view = SmallIconView(context, null, 0)
                view.setImageDrawable(drawable)
                // Both sides use the same 14 dp, so the icon stays square at any density.
                val width = DisplayUtils.dpToPx(context, 14)
                val height = DisplayUtils.dpToPx(context, 14)
                val params = ViewGroup.MarginLayoutParams(width, height).apply {
                    topMargin = DisplayUtils.dpToPx(context, 5)
                    rightMargin = DisplayUtils.dpToPx(context, 5)
                }
                view.layoutParams = params
                return view
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
