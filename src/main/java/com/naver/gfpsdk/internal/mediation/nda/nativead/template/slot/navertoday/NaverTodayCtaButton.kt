/*
 * Renders the call-to-action button of a native ad template: a frame that inflates its own layout
 * holding a text label and an arrow image. Callers set the label through the ad property, pick
 * colors and arrow through a theme, toggle a highlighted background and size it from a layout
 * case. The theme and highlight setters both replace the background, so whichever runs last
 * decides the color.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.naver.ads.util.ColorUtils
import com.naver.gfpsdk.internal.AdViewComponent
import com.naver.gfpsdk.internal.mediation.nda.CtaLabel
import com.naver.gfpsdk.mediation.nda.R

internal class NaverTodayCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdViewComponent {
    /**
     * Looked up lazily so the lookup happens after init has inflated the layout containing this
     * view.
     */
    private val ctaText: TextView by lazy { findViewById<TextView>(R.id.gfp__ad__naver_today_cta_text) }

    private val ctaArrow: ImageView by lazy { findViewById<ImageView>(R.id.gfp__ad__naver_today_cta_arrow) }

    var ad: CtaLabel? = null
        set(value) {
            field = value
            // Replaces the label with the ad's text; a null ad clears it.
            ctaText.text = if (value != null) value.text else null
        }

    var highlighted: Boolean = false
        set(value) {
            field = value

            // Highlighted: label option color, falling back to the default; otherwise the theme color
            val bgColor = if (value) {
                ad?.labelOption?.highlightedBgColor ?: defaultBgColor
            } else {
                // Unhighlighting restores the current theme's background, not any earlier color.
                ContextCompat.getColor(context, theme.bgColorRes)
            }
            background = ColorDrawable(bgColor)
        }

    var theme: Theme = Theme.LIGHT
        set(value) {
            field = value
            // Repaints background, text color and arrow together, overriding a highlighted
            // background until highlighted is set again.
            value.applyTo(this)
        }

    fun applyCase(case: NaverTodayLayoutCase) {
        // Only horizontal padding comes from the case; top and bottom are forced to zero, and the
        // text size is taken as raw pixels.
        setPadding(case.ctaLeftPadding, 0, case.ctaRightPadding, 0)
        ctaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, case.ctaTextSize)
    }

    val ctaTextContent: CharSequence
        get() = ctaText.text

    init {
        inflate(context, R.layout.gfp__ad__naver_today_cta_button, this)
    }

    enum class Theme(
        @ColorRes
        val bgColorRes: Int,
        @ColorRes
        val textColorRes: Int,
        @DrawableRes
        val arrowRes: Int
    ) {
        LIGHT(
            R.color.gfp__ad__naver_today_cta_bg_color_light,
            R.color.gfp__ad__naver_today_cta_text_color_light,
            R.drawable.gfp__ad__naver_today_arrow_light
        ),
        DARK(
            R.color.gfp__ad__naver_today_cta_bg_color_dark,
            R.color.gfp__ad__naver_today_cta_text_color_dark,
            R.drawable.gfp__ad__naver_today_arrow_dark
        );

        fun applyTo(target: NaverTodayCtaButton) {
            target.background = ColorDrawable(ContextCompat.getColor(target.context, bgColorRes))
            target.ctaText.setTextColor(ContextCompat.getColor(target.context, textColorRes))
            target.ctaArrow.setImageResource(arrowRes)
        }
    }

    private companion object {
        /**
         * Parsed once and shared by every button as the highlighted fallback color.
         */
        val defaultBgColor = ColorUtils.parseRGBAColor("#6f9dd7")
    }
}
