/*
 * Context helpers that accept a null receiver where they can: they show short toasts from text or
 * a string resource, convert dp to whole pixels, load drawables and dimensions, and inflate a
 * layout with no parent.
 */
package galtaren.smarterbus.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat

fun Context?.toast(message: String) {
    if (this != null)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Resolves the resource id to text and reuses the String overload; a null context does nothing.
 */
fun Context?.toast(message: Int) = this?.getString(message)?.let { toast(it) } ?: Unit

fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    this.resources?.displayMetrics
).toInt()

fun Context?.drawable(id: Int): Drawable? = this?.resources?.let { ResourcesCompat.getDrawable(it, id, null) }

fun getDimensionPixelSize(context: Context?, id: Int) = context?.resources?.getDimensionPixelSize(id) ?: 0

fun Context?.getView(id: Int): View = LayoutInflater.from(this).inflate(id, null, false)
