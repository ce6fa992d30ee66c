/*
 * Builds a modal dialog from the settings gathered in a Builder. The init block inflates the
 * common layout. It then shows a custom view in place of the content area, fills in the message
 * and the highlighted span text, and reveals each button area only when that button's label is
 * set. When neither label is set, it falls back to a positive button with a default label. The
 * Builder collects values through its setters, and show() builds the dialog only when a context is
 * present and, if that context is an Activity, the Activity is not finishing.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R

/**
 * The Builder's context must be non-null or construction throws a NullPointerException; show()
 * checks this, but direct construction does not.
 */
class CommonDialog(builder: Builder) : Dialog(builder.context!!) {
    private val binding: SpanTextLayoutBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Dims everything behind the dialog at 0.8 opacity; assigning a fresh LayoutParams
        // replaces all of the window's previous attributes.
        layoutParams.dimAmount = 0.8f
        window?.attributes = layoutParams

        binding = DataBindingUtil.inflate<SpanTextLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_common,
            null,
            false
        )

        setContentView(binding.root)
        // A custom view hides the content layout, so the message and span text are set but never
        // seen.
        if (builder.customView != null) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.rootLayout.addView(builder.customView)
            binding.contentLayout.visibility = View.GONE
        }
        if (builder.message != null) {
            binding.spanText.text = builder.message
        }

        // The span text is drawn in red inside the message text.
        if (builder.spanText != null) {
            binding.spanText.setSpanColorText(builder.spanText)
            binding.spanText.setSpanColor(ContextCompat.getColor(context, R.color.bs_red_ff4949))
            binding.spanText.applySpanColor()
        }

        if (builder.negativeText != null) {
            binding.frameContainer.visibility = View.VISIBLE
            binding.frameContainer.setOnClickListener(DualTargetClickListener(0, this, builder))
            binding.titleText.text = builder.negativeText
        }
        // Guarantees that at least one button is shown, using the default label with the default
        // blue color.
        if (builder.negativeText == null && builder.positiveText == null) {
            builder.positiveText = "확인"
        }
        if (builder.positiveText != null) {
            binding.footerFrame.visibility = View.VISIBLE
            binding.footerFrame.setOnClickListener(
                DialogButtonClickListener(
                    this,
                    builder
                )
            )
            binding.subtitleText.text = builder.positiveText
            // positiveColor must be non-null here; it starts as blue and is reset to blue by
            // setPositiveButton.
            binding.subtitleText.setTextColor(builder.positiveColor!!)
        }

        // The divider appears only between two visible buttons, never beside a single one.
        if (binding.frameContainer.visibility == View.VISIBLE && binding.footerFrame.visibility == View.VISIBLE) {
            binding.divider.visibility = View.VISIBLE
        }
        setCancelable(builder.cancelable)
    }

    class Builder(val context: Context?) {
        var message: String? = null
        var spanText: String? = null
        var positiveText: String? = null
        @JvmField var positiveListener: View.OnClickListener? = null
        var negativeText: String? = null
        @JvmField var negativeListener: View.OnClickListener? = null
        var customView: View? = null
        var positiveColor: Int? = Color.BLUE
        var cancelable: Boolean = true

        fun setMessage(@StringRes id: Int) {
            this.message = this.context!!.resources.getString(id)
        }

        /**
         * Clears negativeListener, so any listener assigned before this call is dropped.
         */
        fun setNegativeButton(value: String = "취소") {
            this.negativeText = value
            this.negativeListener = null
        }

        fun setPositiveButton(
            value: String = "확인",
            listener: View.OnClickListener?
        ) {
            this.positiveText = value
            // Resets the color to blue, overwriting any color set earlier.
            this.positiveColor = Color.BLUE
            this.positiveListener = listener
        }

        fun setSpanText(@StringRes id: Int) {
            // With a null context the span text stays null, and the dialog then skips span
            // coloring.
            this.spanText = this.context?.resources?.getString(id)
        }

        fun show() {
            val activity = context as? Activity
            if (context != null && !(activity != null && activity.isFinishing)) {
                CommonDialog(this).show()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
