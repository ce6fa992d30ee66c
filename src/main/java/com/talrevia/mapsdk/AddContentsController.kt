package com.talrevia.mapsdk

import android.app.Activity
import android.app.Dialog
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/** View model of the add-site dialog (dialog_add_contents, variable 76). */
class AddContentsController(
    val activity: Activity?,
    val dialog: Dialog?,
    val binding: TwoEditTextBinding?,
    val owner: AddLineNewsCallback,
) : BaseObservable() {
    /** Whether the URL field has focus; 26 is its data binding id. */
    @get:Bindable
    var urlFocused = false
}
