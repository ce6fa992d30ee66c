package com.talrevia.mapsdk

/**
 * Draws a divider to the right of each visible child, spanning the parent's height inside its top
 * and bottom padding.
 */
class ListDividerDecoration(
    context: FragmentInflaterContextWrapper,
    drawable: android.graphics.drawable.Drawable?,
    includeEnd: Boolean?
) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

    companion object {
        @JvmField
        val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    @JvmField
    val divider: android.graphics.drawable.Drawable?

    @JvmField
    var skipStart: Boolean
    @JvmField
    var skipEnd: Boolean
    @JvmField
    var includeStart: Boolean
    @JvmField
    var includeEnd: Boolean

    init {
        // Reads the theme's listDivider, used only when no drawable is passed; the typed array is
        // recycled once read.
        val a = context.obtainStyledAttributes(ATTRS)
        divider = drawable ?: a.getDrawable(0)
        skipStart = false
        skipEnd = false
        includeStart = false
        // A null includeEnd throws here.
        this@ListDividerDecoration.includeEnd = includeEnd!!
        a.recycle()
    }

    override fun onDraw(c: android.graphics.Canvas, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        drawVertical(c, parent)
    }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        // Every item reserves the divider's width on its right; a null divider throws.
        outRect.set(0, 0, divider!!.intrinsicWidth, 0)
    }

    private fun drawVertical(canvas: android.graphics.Canvas, parent: androidx.recyclerview.widget.RecyclerView) {
        // A false skip flag means one child is left undivided at that end. With defaults and
        // includeEnd true, 1 start and 2 end children get no divider.
        val skipStart = if (skipStart) 0 else 1
        val skipEnd = if (skipEnd) 0 else 1
        val includeStart = if (includeStart) 1 else 0
        val includeEnd = if (includeEnd) 1 else 0
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        var skipStartCnt: Int = skipStart + includeStart
        var skipEndCnt: Int = skipEnd + includeEnd

        // With a grid, a whole row of children is skipped at either end
        try {
            // A non-grid or missing layout manager throws here and the single-child counts above
            // are kept.
            val gridLayoutManager = parent.layoutManager as androidx.recyclerview.widget.GridLayoutManager
            // With spanCount 3 and skipStart false, the first 3 children are skipped, plus one if
            // includeStart.
            skipStartCnt = (if (skipStart == 0) 0 else gridLayoutManager.spanCount) + includeStart
            skipEndCnt = (if (skipEnd == 0) 0 else gridLayoutManager.spanCount) + includeEnd
        } catch (ignore: java.lang.Exception) {
        }

        // If the skip counts reach childCount, the range is empty and nothing is drawn.
        for (i in skipStartCnt until (parent.childCount - skipEndCnt)) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
