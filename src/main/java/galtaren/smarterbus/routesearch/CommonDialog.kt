/*
 * Builds and shows the app's standard dialog: a message with an optional sub-message, or a custom
 * view instead, plus up to two buttons. Callers chain Builder setters starting from
 * CommonDialog.with(context) and finish with show() or build(); the private constructor copies the
 * builder's choices onto views of the dialog_common layout. Every button first dismisses the
 * dialog, then calls its listener if one was given.
 */
package galtaren.smarterbus.routesearch

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import galtaren.smarterbus.R

@Suppress("MemberVisibilityCanBePrivate", "unused", "ProtectedInFinal")
open class CommonDialog private constructor(builder: Builder) : Dialog(builder.context!!) {

    init {
        this.init(builder)
    }

    private fun init(builder: Builder) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val lpWindow = WindowManager.LayoutParams()
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lpWindow.dimAmount = 0.8f
        // Replaces the window's attributes with a fresh LayoutParams, so only the dim flag and the
        // 0.8 dim amount differ from defaults.
        window?.attributes = lpWindow
        setContentView(R.layout.dialog_common)

        val customLayout = findViewById<FrameLayout>(R.id.dialog_common_customLayout)
        val textLayout = findViewById<LinearLayout>(R.id.dialog_common_textLayout)
        // A custom view hides the whole text area, so any message set alongside it is not seen.
        if (builder.customLayout != null) {
            customLayout.visibility = View.VISIBLE
            customLayout.addView(builder.customLayout)
            textLayout.visibility = View.GONE
        }

        val message = findViewById<View>(R.id.dialog_common_message) as TextView
        // A plain message wins over a spanned one when both are set.
        if (builder.message != null) {
            message.text = builder.message
        } else if (builder.spannedMessage != null) {
            message.text = builder.spannedMessage
        }

        val subMessage = findViewById<View>(R.id.dialog_common_subMessage) as TextView
        if (builder.subMessage != null) {
            subMessage.visibility = View.VISIBLE
            subMessage.text = builder.subMessage
        }

        val negativeLayout = findViewById<FrameLayout>(R.id.dialog_common_negativeLayout)
        builder.negativeButtonText?.let {
            negativeLayout.visibility = View.VISIBLE
            negativeLayout
                    .setOnClickListener { view ->
                        dismiss()
                        builder.negativeButtonClickListener?.onClick(view)
                    }
            findViewById<TextView>(R.id.dialog_common_negativeButton).text = it
        }

        // A dialog with no buttons gets a default positive button so it can still be closed; this
        // writes into the builder, so a later build() from the same builder keeps it.
        if (builder.negativeButtonText == null && builder.positiveButtonText == null) {
            builder.positiveButtonText = "확인"
        }

        val positiveLayout = findViewById<FrameLayout>(R.id.dialog_common_positiveLayout)
        builder.positiveButtonText?.let {
            positiveLayout.visibility = View.VISIBLE
            positiveLayout
                    .setOnClickListener { view ->
                        dismiss()
                        builder.positiveButtonClickListener?.onClick(view)
                    }
            findViewById<TextView>(R.id.dialog_common_positiveButton).text = it
        }

        // The divider appears only when both buttons are visible.
        if (negativeLayout.visibility == View.VISIBLE && positiveLayout.visibility == View.VISIBLE) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }

        setCancelable(builder.cancelable)
    }

    class Builder(context: Context?) {
        val context: Context?

        var message: String? = null

        var spannedMessage: Spanned? = null

        var subMessage: String? = null

        var positiveButtonText: String? = null

        var positiveButtonClickListener: View.OnClickListener? = null

        var negativeButtonText: String? = null
        var negativeButtonClickListener: View.OnClickListener? = null

        var customLayout: View? = null

        var cancelable: Boolean = false

        init {
            this.context = context
            // Overrides the false initializer, so dialogs are cancelable unless cancelable(false)
            // is called.
            this.cancelable = true
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        fun message(stringResId: Int): Builder {
            // Unlike the other setters, this one needs a non-null context.
            this.message = context!!.resources.getString(stringResId)
            return this
        }

        fun spannedMessage(spannedMessage: Spanned?): Builder {
            this.spannedMessage = spannedMessage
            return this
        }

        fun subMessage(subMessage: String?): Builder {
            this.subMessage = subMessage
            return this
        }

        fun positiveButton(positiveButtonText: String?,
                           positiveButtonClickListener: View.OnClickListener? = null)
                : Builder {
            this.positiveButtonText = positiveButtonText
            this.positiveButtonClickListener = positiveButtonClickListener
            return this
        }

        fun negativeButton(negativeButtonText: String?,
                            negativeButtonClickListener: View.OnClickListener? = null)
                : Builder {
            this.negativeButtonText = negativeButtonText
            this.negativeButtonClickListener = negativeButtonClickListener
            return this
        }

        fun layout(layoutResId: Int): Builder {
            // Inflated with no parent, so root layout parameters in the XML are not applied.
            return layout(LayoutInflater.from(context).inflate(layoutResId, null))
        }

        fun layout(view: View?): Builder {
            this.customLayout = view
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun build(): CommonDialog {
            return CommonDialog(this)
        }

        fun show() {
            // isActive is true only for an Activity that is finishing; show() then does nothing,
            // as it does for a null context.
            val isActive = context is Activity && context.isFinishing
            if (context != null && !isActive) {
                build().show()
            }
        }
    }

    companion object {
        /**
         * The context may be null, which makes Builder.show() a no-op.
         */
        fun with(context: Context?): Builder {
            return Builder(context)
        }

    }

}
