/*
 * Shows a panel, inflated from a layout resource, with a title and positive and negative buttons.
 * onMeasure lets the framework measure first. It then narrows the panel to at most maxWidth and
 * grows its height to fit the title and buttons. Next it splits the inner width between the two
 * buttons and measures the panel container exactly. Click listeners go straight to the buttons,
 * and startAnimation fades the whole view in.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.talrevia.mapsdk.g87
import com.naver.ads.animation.CubicBezierInterpolator
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.internal.AdViewComponent
import com.naver.gfpsdk.mediation.nda.R

internal class RewardVideoPreventLeaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdViewComponent {

    private val container: LinearLayout
    private val titleView: TextView
    val positiveButton: TextView
    val negativeButton: TextView

    private val maxWidth = dpToPixelsAsInt(374f)
    private val minHeight = dpToPixelsAsInt(136f)
    private val verticalPadding = dpToPixelsAsInt(30f)
    private val horizontalPadding = dpToPixelsAsInt(20f)
    private val titleMargin = dpToPixelsAsInt(20f)
    private val buttonSpacing = dpToPixelsAsInt(5f)
    private val buttonHeight = dpToPixelsAsInt(34f)

    init {
        inflate(context, R.layout.gfp__ad__reward_video_prevent_leave, this)
        container = findViewById(R.id.gfp__ad__reward_video_prevent_leave_container)
        positiveButton = findViewById(R.id.gfp__ad__reward_video_prevent_leave_positive_btn)
        negativeButton = findViewById(R.id.gfp__ad__reward_video_prevent_leave_negative_btn)
        titleView = findViewById(R.id.gfp__ad__reward_video_prevent_leave_title)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            titleView.typeface = g87.a()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first so titleView.measuredHeight is known below; the view's own measured size
        // stays as this call sets it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: an available width of 1080 with horizontalPadding 60 leaves 960, which is kept
        // unless maxWidth is smaller.
        val contentWidth = resolveSize(suggestedMinimumWidth, widthMeasureSpec) - horizontalPadding * 2
        var contentHeight = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = if (contentWidth > maxWidth) {
            maxWidth
        } else {
            contentWidth
        }

        // Height grows to fit the title, its margin and the buttons
        if (titleView.measuredHeight > 0) {
            // Until the title has been measured, the resolved parent height is used as is;
            // afterwards the sum is never below minHeight.
            contentHeight =
                (verticalPadding * 2 + titleView.measuredHeight + titleMargin + buttonHeight).coerceAtLeast(minHeight)
        }

        positiveButton.layoutParams.apply {
            // Each button gets half the inner width minus buttonSpacing: with width 960,
            // horizontalPadding 60 and buttonSpacing 15, the inner width is 840 and each button
            // 405.
            val buttonInnerWidth = width - horizontalPadding * 2
            this.width = ((buttonInnerWidth / 2f - buttonSpacing).toInt())
            this.height = buttonHeight
        }

        negativeButton.layoutParams.apply {
            val buttonInnerWidth = width - horizontalPadding * 2
            this.width = ((buttonInnerWidth / 2f - buttonSpacing).toInt())
            this.height = buttonHeight
        }

        // Measured last so the container's exact measure sees the button sizes set just above.
        MeasureUtils.measureExactly(container, width, contentHeight)
    }

    /**
     * Attaches the listener to the positive button rather than to this view, so taps elsewhere on
     * the panel do not reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        positiveButton.setOnClickListener(listener)
    }

    fun setNegativeOnClickListener(listener: OnClickListener?) {
        negativeButton.setOnClickListener(listener)
    }

    fun startAnimation() {
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        // Alpha follows the animated fraction, so the view fades from transparent to opaque over
        // 300 ms.
        valueAnimator.addUpdateListener { alpha = valueAnimator.animatedFraction }
        valueAnimator.duration = 300L
        valueAnimator.interpolator = CubicBezierInterpolator.EASE_IN
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            // A cancelled fade snaps to fully opaque instead of staying partly transparent.
            override fun onAnimationCancel(animation: Animator) {
                alpha = 1.0f
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.start()
    }
}
