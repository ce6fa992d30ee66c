package com.talrevia.mapsdk

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * "Show full text" link of PrivacyPolicyDialog: runs the caller's action (opening the privacy
 * terms), then dismisses the dialog held in [dialog] (set after the dialog is built).
 */
class ShowFullTextClickListener(
    private val dialog: Ref.ObjectRef<Dialog>,
    private val onShowFullText: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onShowFullText()
        dialog.element?.dismiss()
    }
}
