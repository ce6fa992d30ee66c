/*
 * Holds one source for a marker image (a drawable resource id, a view or a bitmap) and turns it
 * into a bitmap on request. Each constructor sets one field, and getBitmap tries the bitmap first,
 * then the resource, then the view.
 */
package galtaren.smarterbus.data.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Icon
 *
 * Icon can be a drawable, a view or a bitmap.
 * 아이콘 등 마커 이미지를 사용하기 위함
 * ```
 * Icon(R.drawable.bus_marker)
 * Icon(view)
 * Icon(bitmap)
 * ```
 */
class Icon {

    var resId: Int? = null
    var bitmap: Bitmap? = null
    var view: View? = null

    constructor(@DrawableRes id: Int) {
        resId = id
    }

    constructor(v: View) {
        view = v
    }

    constructor(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    /**
     * Returns null if the resource cannot be loaded, or if only a resource is set and no context
     * is passed.
     */
    fun getBitmap(context: Context?): Bitmap? {
        if (bitmap != null)
            return bitmap
        else if (resId != null && context != null)
            return ResourcesCompat.getDrawable(context.resources, resId!!, context.theme)?.toBitmap()
        else if (view != null && view != null) {
            // Measuring with zero specs lets the view pick its own size, so the bitmap matches
            // that size.
            view!!.measure(0, 0)
            view!!.layout(0, 0, view!!.measuredWidth, view!!.measuredHeight)
            val bitmap = Bitmap.createBitmap(
                view!!.measuredWidth,
                view!!.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view!!.draw(canvas)
            return bitmap
        }
        return null
    }
}
