/*
 * Extension helpers on a3 for view measurement, layout and resource lookup, with resource getters
 * going through the view's context and dp conversions going through TypedValue.applyDimension.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.naver.gfpsdk.internal.a3

/**
 * toInt truncates toward zero, so 12.9 becomes 12.
 */
fun a3.getViewDp(view: View, value: Float): Int = b(view, value).toInt()
fun a3.getViewDrawable(view: View, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(view.context, id)
/**
 * The cast throws if the view's layout params are not MarginLayoutParams.
 */
fun a3.getMarginLayoutParams(view: View) = view.layoutParams as ViewGroup.MarginLayoutParams
/**
 * Right is left plus d(view) and bottom is top plus f(view); left 10, top 20, d 100, f 50 give
 * bounds 10, 20, 110, 70.
 */
fun a3.layout(view: View, left: Int, top: Int) = view.layout(left, top, d(view) + left, f(view) + top)
fun a3.setMarginLayoutParams(view: View, value: ViewGroup.MarginLayoutParams) { view.layoutParams = value }
/**
 * The result stays a Float, so 30 px at density 2 gives 15.5.
 */
fun a3.getViewPxToDp(view: View, value: Float) = value / b(view).density + 0.5f
fun a3.getDimenPixelSize(view: View, @DimenRes id: Int) = view.context.resources.getDimensionPixelSize(id)
fun a3.getDisplayMetrics(view: View): DisplayMetrics = view.context.resources.displayMetrics
/**
 * applyDimension multiplies by density and floor drops the fraction, so 3 dp at density 1.5 gives
 * 4.
 */
fun a3.getViewDpToPx(view: View, value: Float): Float = Math.floor(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, b(view)).toDouble()).toFloat()
fun a3.getScreenWidth(view: View) = b(view).widthPixels
@ColorInt fun a3.getViewColor(view: View, @ColorRes id: Int) = ContextCompat.getColor(view.context, id)
/**
 * A GONE view counts as zero width, while an INVISIBLE one still reports its measured width.
 */
fun a3.getMeasuredWidthOrZero(view: View) = if (view.visibility == View.GONE) 0 else view.measuredWidth
/**
 * Same floor conversion as getViewDpToPx, returned as Int.
 */
fun a3.getViewDpToPxInt(view: View, value: Float): Int = Math.floor(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, b(view)).toDouble()).toInt()
fun a3.getString(view: View, @StringRes id: Int): String = view.context.getString(id)
fun a3.getConvertedDimension(view: View): Float = b(view, c(view).toFloat())
fun a3.getMeasuredHeightOrZero(view: View) = if (view.visibility == View.GONE) 0 else view.measuredHeight
