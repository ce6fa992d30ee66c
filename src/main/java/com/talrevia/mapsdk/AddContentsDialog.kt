/*
 * Builds a modal dialog with no title that dims the screen behind it and ignores taps outside it.
 * It inflates its layout through data binding and hands user actions to an AddContentsController.
 */
package com.talrevia.mapsdk

import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R

class AddContentsDialog(context: AppCompatActivity, listener: ContentsListener) : Dialog(context) {
    val controller: AddContentsController?
    init {
        val lpWindow = WindowManager.LayoutParams()
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        this.setCanceledOnTouchOutside(false)
        lpWindow.dimAmount = 0.8f
        // A fresh LayoutParams replaces the window's attributes, so only the flag and dim amount
        // set here differ from the defaults.
        this.window?.attributes = lpWindow

        val layoutInflater = LayoutInflater.from(context)

        val binding = DataBindingUtil.inflate<TwoEditTextBinding>(
                layoutInflater,
                R.layout.dialog_add_contents,
                null,
                false)
        this.setContentView(binding.root)
        // The controller is created after setContentView and before the binding variable is set,
        // so the first executePendingBindings already sees it.
        controller = AddContentsController(context, this, binding, listener)
        binding.setVariable(76, controller)
        binding.executePendingBindings()

        // Focus changes on the second field go to a listener that holds this dialog.
        binding.secondEditText.onFocusChangeListener = FocusChangeListener(this)
    }
}
