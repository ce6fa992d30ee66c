/*
 * Shows a privacy consent dialog whose content is an inflated layout inside CommonDialog. The
 * full-text link and the positive button each lead to one of the given callbacks.
 */
package com.talrevia.mapsdk

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import galtaren.smarterbus.databinding.DialogEmailPrivacyPolicyBinding

class PrivacyPolicyDialog(val activity: FragmentActivity) {
    @JvmField
    val appContext: Context = activity.applicationContext

    fun showPrivacyDialog(onShowFullText: () -> Unit, onAgree: () -> Unit) {
        // The ref goes to the full-text listener before the dialog exists and is filled in below,
        // so the listener can reach the dialog once it is shown.
        val dialogRef = Ref.ObjectRef<Dialog>()

        val binding = DialogEmailPrivacyPolicyBinding.inflate(LayoutInflater.from(appContext), null, false)
        binding.showFullText.setOnClickListener(ShowFullTextClickListener(dialogRef, onShowFullText))

        val builder = CommonDialog.Builder(activity).apply {
            customView = binding.root
            setNegativeButton("")
            setPositiveButton("", PrivacyConsentClickListener(this@PrivacyPolicyDialog, onAgree))
        }

        dialogRef.element = CommonDialog(builder)
        dialogRef.element.show()
    }
}
