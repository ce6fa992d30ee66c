package galtaren.smarterbus.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.talrevia.mapsdk.SharedPreferencesProvider
import galtaren.smarterbus.R

/**
 * Uses the textSize attribute normally, and the large size when SharedPreferencesProvider.isLargeFont(context) is true. Bold
 * applies only in that case.
 */
class DualFontSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    private val smallTextSize: Int
    private val largeTextSize: Int
    private val boldEnabled: Boolean

    private var originalText: CharSequence? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.textSize)
        ).apply {
            // -1 when android:textSize is absent.
            smallTextSize = getDimensionPixelSize(0, -1)
        }.recycle()
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DualFontSizeTextView,
            0, 0
        ).apply {
            largeTextSize = getDimensionPixelSize(
                1,
                -1
            )

            boldEnabled = getBoolean(
                0,
                false
            )
        }.recycle()
        setText(text)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val newText = text ?: ""
        // Null or empty text does not overwrite originalText, so the last non-empty text is kept.
        if (newText.isNotEmpty()) {
            originalText = newText
        }
        super.setText(newText, type)

        // Size and style are re-applied on every setText call, so a changed setting takes effect
        // on the next text update.
        val isLargeFontStamp = context?.let { SharedPreferencesProvider.isLargeFont(it) } == true
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (isLargeFontStamp) largeTextSize.toFloat() else smallTextSize.toFloat()
        )
        setTypeface(
            typeface,
            if (isLargeFontStamp && boldEnabled) Typeface.BOLD else Typeface.NORMAL
        )
    }
}
