/*
 * Stacks a content container above a horizontally sliding ad row and sizes both to share one exact
 * height. The single-argument addView sorts children. A SlideAdView becomes the row below the
 * container, with a top margin. Any other view goes into the container and sets its
 * width-to-height ratio. onMeasure solves for the width at which container height plus row height
 * fill the given height. It uses the row layout's item count, spacing and first item aspect ratio.
 * Blur requests are ignored.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.internal.AdLayoutType
import com.naver.gfpsdk.internal.AdViewComponent
import kotlin.math.round

internal class HorizontalSlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AdViewComponent, BlurTarget {
    private val container: FrameLayout

    /**
     * Set only by addView(View) when a SlideAdView arrives; while it is null onMeasure uses
     * default LinearLayout measuring.
     */
    private var adView: SlideAdView? = null
    private val topMargin = dpToPixelsAsInt(defaultMargin)
    /**
     * Container width divided by height; stays 1 until a non-slide child is added, and the last
     * such child wins.
     */
    private var ratio = 1f

    init {
        container = FrameLayout(context)
        orientation = VERTICAL
        container.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // Uses the two-argument addView so the override below is bypassed; otherwise the container
        // would be routed into itself.
        addView(container, -1)
    }

    override fun addView(child: View?) {
        if (child is SlideAdView) {
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                setMargins(leftMargin, this@HorizontalSlideLayout.topMargin, rightMargin, bottomMargin)
            }
            adView = child
            child.layoutParams = lp
            super.addView(child)
        } else {
            val ratio = when (child) {
                is SizedAdView -> child.adWidth() / child.adHeight().toFloat()
                is RatioView -> {
                    // A zero or negative aspect ratio is treated as square.
                    if (child.aspectRatio() > 0f) {
                        child.aspectRatio()
                    } else {
                        1f
                    }
                }
                else -> 1f
            }

            this.ratio = ratio
            container.addView(child)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val adView = adView
        val adLayout = adView?.adLayout()
        if (adView == null || adLayout == null || adLayout.layoutType() != AdLayoutType.SLIDE_HORIZONTAL_ONE_LINE || adLayout.itemCount() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val adItemCount = adLayout.itemCount()
        val measureAdView = adView.contentView()
        var adViewPadding = measureAdView.paddingLeft
        val adViewRightPadding = measureAdView.paddingRight
        val adViewVerticalPadding = measureAdView.paddingTop + measureAdView.paddingBottom

        // More than 3 items show 3.5 cells without the right padding, otherwise 3 cells
        val itemRatio = adLayout.itemAspectRatio(0)
        var minWidth = 0f
        var divideCount = 3f
        val minCellWidth = adLayout.itemSpacing()
        if (adItemCount > 3) {
            minWidth = minCellWidth * 3f
            divideCount += 0.5f
        } else {
            minWidth = minCellWidth * 2f
            adViewPadding += adViewRightPadding
        }

        // Solves height = topMargin + vertical padding + width/ratio + (width - padding -
        // minWidth)/(divideCount*itemRatio) for width. Example: ratio 2, itemRatio 1, five items,
        // spacing 10, left padding 20, topMargin 36, no vertical padding and exact height 600 give
        // (3948 + 40 + 60)/5.5 = 736.
        val measuredWidth = if (height > 1 && heightMode == MeasureSpec.EXACTLY) {
            val containerHeight = (height - topMargin - adViewVerticalPadding).toFloat()
            ((ratio * containerHeight * divideCount * itemRatio + ratio * adViewPadding + minWidth * ratio) / (ratio + divideCount * itemRatio)).toInt()
        } else {
            width
        }

        // The width never exceeds the available width, so a narrow parent leaves the total below
        // the given height.
        width = if (measuredWidth > width) width else measuredWidth
        val containerHeight = width / ratio
        MeasureUtils.measureExactly(container, width, containerHeight.toInt())

        // In the example the row is (736 - 20 - 30)/3.5 = 196 tall and the container 368, so the
        // total is 196 + 36 + 368 = 600.
        val adViewRawHeight = (width - adViewPadding - minWidth) / divideCount / itemRatio
        val rawHeight = round(adViewRawHeight) + adViewVerticalPadding
        MeasureUtils.measureExactly(adView, width, rawHeight.toInt())

        setMeasuredDimension(width, (rawHeight + topMargin + containerHeight).toInt())
    }

    override fun clearBlur() = Unit

    override fun applyBlur(blurDrawable: Drawable) = Unit

    companion object {
        const val defaultMargin = 12f
    }
}
