/*
 * A TextView that reads span settings from its XML attributes and styles matching substrings of
 * its own text with color, absolute size, underline and typeface style. The init block copies the
 * SpanTextView styleable into the fields, saves the starting typeface, then calls applySpans.
 * applySpans wraps the current text in a SpannableStringBuilder, adds one span per configured rule
 * and sets the result back as the text. Fields can be changed from code and applySpans called
 * again to apply them to the current text.
 */
package galtaren.smarterbus.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView


import kotlin.jvm.JvmOverloads
import galtaren.smarterbus.R

class SpanTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Each value is a Typeface style constant and is passed straight to StyleSpan.
     */
    enum class SpanStyle(val value: Int) {
        NORMAL(Typeface.NORMAL),
        BOLD(Typeface.BOLD),
        ITALIC(Typeface.ITALIC)
    }

    /**
     * AbsoluteSizeSpan(int) takes pixels, so the 11sp default is converted with the display
     * metrics; attribute index 4 replaces it.
     */
    private var spanTextSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics).toInt()
    var spanSizeText: String? = null
    @ColorInt
    var spanColor: Int = 0
    var spanColorText: String? = null
    var spanColorTexts: Array<CharSequence>? = null
    var spanStyle: SpanStyle = SpanStyle.NORMAL
    var spanStyleText: String? = null
    var spanUnderlineText: String? = null
    var spanUnderline: Boolean = false
    private var defaultTypeface: Typeface? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpanTextView, defStyleAttr, 0)
        val indexCount = typedArray.indexCount
        for (i in 0 until indexCount) {
            val attr = typedArray.getIndex(i)
            // indices into the SpanTextView styleable
            when (attr) {
                // With no usable value, the highlight falls back to the view's current text color.
                0 -> spanColor = typedArray.getColor(attr, currentTextColor)
                1 -> spanColorText = typedArray.getString(attr)
                // If the resource is not a text array, the exception is swallowed and
                // spanColorTexts stays null, so no per-array highlighting happens.
                2 -> try {
                    spanColorTexts = typedArray.getTextArray(attr)
                } catch (e: Resources.NotFoundException) {
                    // array not exist
                }
                4 -> spanTextSize = typedArray.getDimensionPixelSize(attr, textSize.toInt())
                6 -> spanSizeText = typedArray.getString(attr)
                7 -> {
                    // The XML integer is read as an ordinal, so 1 gives BOLD and 2 gives ITALIC;
                    // an out-of-range value leaves spanStyle at NORMAL.
                    val styleIndex = typedArray.getInt(attr, SpanStyle.NORMAL.ordinal)
                    if (styleIndex in SpanStyle.values().indices) {
                        spanStyle = SpanStyle.values()[styleIndex]
                    }
                }
                8 -> spanStyleText = typedArray.getString(attr)
                9 -> spanUnderline = typedArray.getBoolean(attr, false)
                10 -> spanUnderlineText = typedArray.getString(attr)
            }
        }
        typedArray.recycle()
        // Saved after the attributes are read, so applySpans can still tell that the view started
        // bold after it resets the typeface.
        defaultTypeface = typeface
        applySpans()
    }

    fun applySpans() {
        val spannableString = SpannableStringBuilder(text)

        // spanColorText
        spanColorText?.let {
            // Only the first occurrence is styled; indexOf returns -1 when the text is absent, and
            // the guard below skips the span.
            val startIndex = text.indexOf(it)
            val endIndex = startIndex + it.length
            if (startIndex >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(spanColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // spanColorTexts
        spanColorTexts?.forEach { spanText ->
            val startIndex = text.indexOf(spanText.toString())
            // Every entry in the array gets the same spanColor.
            val endIndex = startIndex + spanText.length
            if (startIndex >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(spanColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // spanSizeText
        spanSizeText?.let {
            val startIndex = text.indexOf(it)
            val endIndex = startIndex + it.length
            if (startIndex >= 0) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(spanTextSize),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // spanUnderline
        if (spanUnderline) {
            // Underlines the whole text; if spanUnderlineText is also set, its range ends up with
            // a second underline span.
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // spanUnderlineText
        spanUnderlineText?.let {
            val startIndex = text.indexOf(it)
            val endIndex = startIndex + it.length
            if (startIndex >= 0) {
                spannableString.setSpan(
                    UnderlineSpan(),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // spanStyleText
        spanStyleText?.let {
            val startIndex = text.indexOf(it)
            val endIndex = startIndex + it.length
            if (startIndex >= 0) {
                val currentTypeface = defaultTypeface
                // A NORMAL StyleSpan cannot undo a bold typeface, so the view is reset to normal
                // and bold spans cover everything except the target. For text "Bus 12 arrives" and
                // spanStyleText "12", start is 4 and end is 6, so bold goes on 0..4 and 6..14.
                if (currentTypeface != null && currentTypeface.isBold && spanStyle == SpanStyle.NORMAL) {
                    setTypeface(null, Typeface.NORMAL)
                    val resetStyle = SpanStyle.BOLD
                    spannableString.setSpan(StyleSpan(resetStyle.value), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(StyleSpan(resetStyle.value), endIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                spannableString.setSpan(
                    StyleSpan(spanStyle.value),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The built spannable replaces the current text, so the spans only appear once this runs.
        setText(spannableString)
    }
}
