package com.talrevia.mapsdk

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAlign

/**
 * Keeps every tooltip the screens show, so that they can all be closed at once (on pause, or when
 * the search text is cleared).
 */
internal object TooltipManager {
    @JvmField
    val tooltips: MutableList<TooltipBuilder> = ArrayList()

    /**
     * Shows a tooltip next to [anchorView] and keeps it in [tooltips]. [verticalOffsetDp] is the
     * balloon's top margin.
     */
    fun showTooltip(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        text: String? = null,
        @StringRes textRes: Int? = null,
        anchorView: View,
        verticalOffsetDp: Int = 0,
        gravity: Int = Gravity.CENTER,
        align: BalloonAlign = BalloonAlign.TOP,
        arrowOrientation: ArrowOrientation = ArrowOrientation.BOTTOM,
        arrowAlpha: Float? = null,
    ): TooltipBuilder {
        val tooltip = TooltipBuilder(context)
        tooltip.lifecycleOwner = lifecycleOwner
        tooltip.text = text
        tooltip.textResId = textRes
        tooltip.verticalMargin = verticalOffsetDp
        tooltip.gravity = gravity
        tooltip.arrowOrientation = arrowOrientation
        tooltip.arrowAlpha = arrowAlpha
        tooltip.buildBalloon().showAlign(align, anchorView)
        tooltips.add(tooltip)
        return tooltip
    }

    /**
     * Dismisses every kept tooltip and forgets them.
     */
    fun hideAll() {
        tooltips.forEach { it.dismiss() }
        tooltips.clear()
    }
}
