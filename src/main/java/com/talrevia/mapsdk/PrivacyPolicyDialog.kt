package com.talrevia.mapsdk

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

class PrivacyPolicyDialog(val activity: FragmentActivity) {
    private val appContext: Context = activity.applicationContext

    fun showPrivacyDialog(onShowFullText: () -> Unit, onAgree: () -> Unit) {
        val d = Ref.ObjectRef<Dialog>()

        val binding = ShowFullTextBindingBase.inflate(LayoutInflater.from(appContext))
        binding.showFullText.setOnClickListener(ShowFullTextClickListener(d, onShowFullText))

        val builder = CommonDialog.Builder(activity).apply {
            customView = binding.root
            negativeButton(text = "")
            positiveButton(text = "", click = PrivacyConsentClickListener(this@PrivacyPolicyDialog, onAgree))
        }

        d.element = CommonDialog(builder)
        d.element.show()
    }
}
