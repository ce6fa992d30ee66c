package com.talrevia.mapsdk

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R

/**
 * Dialog for entering a site name and a URL; saving adds the site to the owner's contents list
 * (AddSiteBinding's save button).
 */
class AddLineNewsDialog(activity: Activity, callback: AddLineNewsCallback) : Dialog(activity) {
    init {
        val params = WindowManager.LayoutParams()
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Only the buttons close this dialog, so typed input is not lost to a stray tap.
        setCanceledOnTouchOutside(false)
        params.dimAmount = 0.8f
        window?.attributes = params
        val binding: TwoEditTextBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_contents, null, false)
        setContentView(binding.root)
        val controller = AddContentsController(activity, this, binding, callback)
        // 76 is the binding id of the controller variable
        binding.setVariable(76, controller)
        binding.executePendingBindings()
        // Mirrors the URL field's focus into the controller so the bound border follows it.
        binding.secondEditText.setOnFocusChangeListener { _, hasFocus ->
            controller.urlFocused = hasFocus
            controller.notifyPropertyChanged(26)
        }
    }
}
