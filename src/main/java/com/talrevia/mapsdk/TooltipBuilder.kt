/*
 * Builds and shows a Balloon tooltip from properties set beforehand, and keeps the last balloon it
 * built so that balloon can be dismissed. Callers assign the text, arrow, margin and lifecycle
 * fields, then call showAboveAnchor. That call dismisses any previous balloon, builds a new one
 * from the current field values and shows it aligned above the anchor. A null field leaves the
 * Balloon builder's own default in place.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.util.tooltip.Tooltip

internal class TooltipBuilder(private val context: Context) : Tooltip {

    /**
     * Last balloon returned by buildBalloon; null before the first build and not cleared by
     * dismiss.
     */
    private var balloon: Balloon? = null

    var lifecycleOwner: LifecycleOwner? = null
    var textResId: Int? = null
    var text: String? = null
    var arrowOrientation: ArrowOrientation? = null
    // Where the arrow sits along the balloon, 0 to 1 (Balloon.Builder.setArrowPosition); the
    // callers name it arrowAlpha.
    var arrowAlpha: Float? = null
    /**
     * Used only as the left and top margins.
     */
    var horizontalMargin = 0
    var verticalMargin = 0
    var gravity = Gravity.CENTER

    fun buildBalloon(): Balloon {
        val builder = Balloon.Builder(context)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .run {
                // Each run block applies its setter only when the field is non-null and otherwise
                // passes the builder on unchanged. If textResId and text are both set, text is
                // applied second.
                textResId?.let(::setTextResource) ?: this
            }.run {
                text?.let { setText(it) } ?: this
            }
            .setTextColor(ContextCompat.getColor(context, R.color.white))
            .setTextSize(16f)
            .setTextLineSpacing(6f)
            .setTextGravity(gravity)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlueAccent))
            .setCornerRadius(6f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .run {
                arrowOrientation?.let(::setArrowOrientation) ?: this
            }.run {
                arrowAlpha?.let(::setArrowPosition) ?: this
            }.setPaddingLeft(12)
            .setPaddingRight(12)
            .setPaddingTop(6)
            .setPaddingBottom(6)
            .setMarginLeft(horizontalMargin)
            .setMarginTop(verticalMargin)
            .run {
                lifecycleOwner?.let(::setLifecycleOwner) ?: this
            }
            .setIsVisibleArrow(true)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenShowAgain(false)

        // Stored before returning, so dismiss and the next showAboveAnchor reach this balloon even
        // when buildBalloon is called directly.
        return builder.build().also { balloon = it }
    }

    fun showAboveAnchor(anchorView: View) {
        balloon?.dismiss()
        buildBalloon().showAlignTop(anchorView)
    }

    override fun dismiss() {
        balloon?.dismiss()
    }
}
