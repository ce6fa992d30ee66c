/*
 * Draws a sticky header over a RecyclerView. On each draw pass it finds the adapter position of
 * the top child, asks the adapter which header owns it, then inflates, binds, measures and lays
 * out a new header view and draws it at the top. When the next header row reaches the drawn
 * header's bottom edge, the current header is drawn shifted up by the overlap, so the incoming
 * header pushes it off. The object passed in must be both a StickyHeaderInterface and a
 * RecyclerView.Adapter.
 */
package galtaren.smarterbus.ui.widget

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {
    /**
     * The cast throws ClassCastException at construction if the listener is not also an adapter.
     */
    private val adapter = listener as RecyclerView.Adapter<*>

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // With no adapter or with fewer than two items, nothing is drawn.
        if (!isExitHeader(parent)) return
        val topView = parent.getChildAt(0) ?: return

        val topPosition = parent.getChildAdapterPosition(topView)
        if (topPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = (adapter as StickyHeaderInterface).getHeaderPositionForItem(topPosition)
        val headerLayout = adapter.getHeaderLayout(headerPosition)
        val header = LayoutInflater.from(parent.context)
            .inflate(headerLayout, parent, false)
        adapter.bindHeaderData(header, headerPosition)

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)

        header.measure(childWidthSpec, childHeightSpec)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        // When no child spans the header's bottom edge, nothing is drawn on this pass.
        val childInContact = getChildInContact(parent, header.bottom) ?: return

        // The push applies only when the touching row is a header whose top lies strictly between
        // 0 and the header's bottom. For example, with a header bottom of 48, a next header at top
        // 30 qualifies, but one at top 0 does not.
        if ((adapter as StickyHeaderInterface).isHeader(parent.getChildAdapterPosition(childInContact))
            && childInContact.top < header.bottom && childInContact.top > 0
        ) {
            moveHeader(c, header, childInContact)
            return
        }

        drawHeader(c, header)
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        // Example: a current header 48 tall and a next header at top 30 give an offset of -18, so
        // the current header is drawn 18 pixels above the top edge.
        val marginOffset = nextHeader.top - currentHeader.height
        c.save()
        c.translate(0f, marginOffset.toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        // Matches the child whose span holds the point, where top <= point < bottom. The first
        // match in child order wins.
        return parent.children.firstOrNull { child ->
            child.bottom > contactPoint && child.top <= contactPoint
        }
    }

    private fun isExitHeader(parent: RecyclerView): Boolean {
        val item = parent.adapter?.itemCount ?: return false
        // Only an item count of two or more passes, because adapter counts are never negative.
        return item < 0 || item >= 2
    }

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }
}
