/*
 * Builds the snooze bar of a popup ad. It inflates a fixed layout into itself, finds a close label
 * and a hide-for-today label, and wraps the two caller handlers in click listeners on them.
 * applyStyle gives a preset look, and the setters let a caller override colours, visibility and
 * the bar background.
 */
package com.talrevia.mapsdk

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import io.adrop.ads.popupAd.AdropPopupAdActivity

class AdropSnoozePopupView(
    context: AdropPopupAdActivity,
    closeHandler: () -> Unit,
    neverShowAgainTodayHandler: () -> Unit
) :
    LinearLayout(context) {

    val closeText: TextView
    val hideForTodayText: TextView

    init {
        // With attachToRoot false, the inflated layout is added here explicitly as the only child.
        addView(LayoutInflater.from(context).inflate(AdropLayouts.layout_adrop_popup_ad_snooze, this, false))

        closeText = findViewById(AdropIds.adrop_popup_ad_close)

        closeText.setOnClickListener(CloseClickListener(closeHandler))

        hideForTodayText = findViewById(AdropIds.adrop_popup_ad_not_again_today)

        hideForTodayText.setOnClickListener(NeverShowAgainClickListener(neverShowAgainTodayHandler))
    }

    fun applyStyle() {
        // This is 16 dp in pixels, e.g. 32 px at density 2.0.
        val labelPadding =
            (16.0f * context.resources.displayMetrics.density).toInt()
        // This is set directly because setSnoozeBg ignores Color.TRANSPARENT.
        findViewById<RelativeLayout>(AdropIds.adrop_popup_ad_snooze).setBackgroundColor(Color.TRANSPARENT)
        // Alpha 255 × 0.9 = 229.5 truncates to 229 on white; the label below gets 178 the same
        // way.
        setCloseTextColor(Color.argb((255 * .9f).coerceIn(0f, 255f).toInt(), 255, 255, 255))
        closeText.setPadding(labelPadding, 0, labelPadding, 0)
        setHideForTodayTextColor(Color.argb((255 * .7f).coerceIn(0f, 255f).toInt(), 255, 255, 255))
        hideForTodayText.setPadding(labelPadding, 0, labelPadding, 0)
    }

    /**
     * A colour equal to Color.TRANSPARENT (0) is ignored and keeps the current colour, while other
     * zero-alpha colours still apply.
     */
    fun setCloseTextColor(color: Int) {
        if (color == Color.TRANSPARENT) {
            return
        }
        closeText.setTextColor(color)
    }

    fun setCloseVisibility(visibility: Int) {
        closeText.visibility = visibility
    }

    fun setHideForTodayTextColor(color: Int) {
        if (color == Color.TRANSPARENT) {
            return
        }
        hideForTodayText.setTextColor(color)
    }

    fun setHideForTodayVisibility(visibility: Int) {
        hideForTodayText.visibility = visibility
    }

    fun setSnoozeBg(bgColor: Int) {
        if (bgColor == Color.TRANSPARENT) {
            return
        }
        findViewById<ViewGroup>(AdropIds.adrop_popup_ad_snooze).setBackgroundColor(bgColor)
    }
}
