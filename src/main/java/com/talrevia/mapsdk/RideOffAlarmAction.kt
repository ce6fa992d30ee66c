/*
 * Runs when the ride-off alarm setting is chosen. On API 29 and above it opens the system
 * notification settings for the app's ride-off channel. Below 29 it shows an in-app dialog with
 * three radio-style rows, with the saved alarm type marked as selected. Context and preferences
 * come from the view model's current fragment, while inflation and the intent use the fragment
 * passed to the constructor.
 */
package com.talrevia.mapsdk

import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.arch.core.util.Function
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.settings.SettingFragment

class RideOffAlarmAction(private val viewModel: MiniViewModel, private val fragment: SettingFragment) : Function<Any, Any> {
    override fun apply(input: Any): Any? {
        val values = input as Array<Any>
        // Throws if the view model's current fragment is not a SettingFragment; the row click
        // listeners receive this instance.
        val settingFragment = viewModel.currentFragment as SettingFragment
        // From API 29 the system channel page replaces the in-app dialog.
        if (Build.VERSION.SDK_INT >= 29) {
            val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", "NOTIFICATION_CHANNEL_ID_RIDE_OFF_305")
            fragment.activity?.startActivity(intent)
        } else {
            // The saved alarm type index is 0 when it was never stored, and it decides which row
            // shows the selected radio image.
            val selectedAlarmType = PreferenceManager.getDefaultSharedPreferences((settingFragment.context as ContextWrapper).applicationContext).getInt("pref_setting_ride_off_alarm", 0)
            val containerBinding: LayoutBinding = DataBindingUtil.inflate(fragment.layoutInflater, R.layout.setting_dialog_container, null, false, DataBindingUtil.getDefaultComponent())
            // Uses the same "alarmDialog" tag that is given to the dialog created next.
            CustomAlertDialog.dismissMatching("alarmDialog")
            val dialog = CustomAlertDialog.create(fragment.requireActivity(), "alarmDialog")
            dialog.setTitle("하차 알림 설정")
            dialog.addContentView(containerBinding.root)
            dialog.showNegativeButton("취소")
            val llRoot = containerBinding.rootLayout
            // Clears the container so that, after the loop, it holds only the three rows.
            llRoot.removeAllViews()
            // Indices 0 to 2 read names from SettingFragment.alarmTypeNames; for example, a saved
            // value of 1 gives only the second row the selected image.
            for (index in 0..2) {
                val rowBinding: ButtonTextBinding = DataBindingUtil.inflate(fragment.layoutInflater, R.layout.setting_dialog_row, null, false, DataBindingUtil.getDefaultComponent())
                rowBinding.mTitle.setText(SettingFragment.alarmTypeNames[index])
                rowBinding.mButton.setImageResource(if (index == selectedAlarmType) R.drawable.bs_btn_radio_select else R.drawable.bs_btn_radio_normal)
                // Each row's listener gets that row's index and the dialog.
                rowBinding.root.setOnClickListener(RideOffAlarmClickListener2(settingFragment, index, dialog))
                llRoot.addView(rowBinding.root)
            }
            dialog.show()
        }
        // Returns null on both paths.
        return null
    }
}
