/*
 * View helpers: a scroll listener that signals when a linear list shows its last item, and a
 * converter that renders a view at its natural size into a bitmap.
 */
package galtaren.smarterbus.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.interfaces.OnLoadMoreListener

fun RecyclerView.setOnLoadMoreListener(listener: OnLoadMoreListener) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The layout manager is read on each scroll, so one set later still works; managers
            // that are not LinearLayoutManager subclasses are ignored.
            val manager = this@setOnLoadMoreListener.layoutManager as? LinearLayoutManager
            if (manager != null) {
                // Fires on every scroll event while the last item is visible, so one load can be
                // requested several times; the listener must guard against repeats.
                if (manager.itemCount > 0 && manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                    listener.onLoadMore()
                }
            }
        }
    })
}

fun View?.toBitmap(): Bitmap? {
    if (this == null)
        return null

    // An unspecified measure lets the view take its wanted size, which sets both the layout bounds
    // and the bitmap size. A measured width or height of 0 makes createBitmap throw.
    this.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)

    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)

    return bitmap
}
