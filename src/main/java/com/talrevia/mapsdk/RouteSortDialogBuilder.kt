/*
 * Builds and shows a cancelable dialog that lists three route sort options for the current
 * SettingFragment. The stored choice is marked with the selected radio image. Each row gets a
 * RouteSortClickListener carrying its index and the dialog, and the function itself always returns
 * null.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function

import com.talsalio.mini.MiniViewModel

import galtaren.smarterbus.R
import galtaren.smarterbus.ui.settings.SettingFragment

/**
 * Shows the dialog for choosing the order of bus arrival information on the settings screen.
 * */
class RouteSortDialogBuilder(val viewModel: MiniViewModel) : Function<Array<Any>, Any> {
    override fun apply(arg: Array<Any>): Any? {
        // Precondition: the view model's current fragment must be a SettingFragment, or this cast
        // throws ClassCastException.
        val settingFragment = viewModel.currentFragment as SettingFragment

        val routeSortOrder = SharedPreferencesProvider.getRouteSort(settingFragment.context)

        val activity = settingFragment.activity as AppCompatActivity
        val layoutInflater = LayoutInflater.from(activity)
        val contentsContainer = layoutInflater.inflate(R.layout.setting_dialog_container, null)
        CustomAlertDialog.dismissMatching("routeSortDialog")
        val dialog = CustomAlertDialog.create(activity, "routeSortDialog")
        dialog.setTitle("버스 도착정보 노출 기준")
        dialog.addContentView(contentsContainer)
        dialog.showNegativeButton("취소")
        dialog.setCancelable(true)

        val listLayout = contentsContainer.findViewById<LinearLayout>(R.id.listLayout)
        // Empties the list so that only the rows added below appear.
        listLayout.removeAllViews()

        // Indices 0 to 2 address routeSortLabels and are compared with the stored sort value; for
        // example, a stored value of 1 marks only the second row as selected.
        for (i in 0..2) {
            val dialogView = settingFragment.getLayoutInflater()
                .inflate(R.layout.setting_dialog_row, null)

            val checkBoxText = dialogView.findViewById<TextView>(R.id.check_text)
            checkBoxText.text = ColorPalette.routeSortLabels[i]

            val checkBoxRadio = dialogView.findViewById<ImageButton>(R.id.check_radio)
            checkBoxRadio.setImageResource(if (routeSortOrder == i) R.drawable.bs_btn_radio_select else R.drawable.bs_btn_radio_normal)

            dialogView.setOnClickListener(RouteSortClickListener(settingFragment, i, dialog))
            listLayout.addView(dialogView)
        }

        dialog.show()
        return null
    }
}
