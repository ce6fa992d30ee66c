/*
 * Opens the ride-on alarm setting from the settings screen and always returns null. On Android Q
 * and later it sends the user to the system notification settings for one channel of this app. On
 * older versions it builds a dialog with three alarm-type rows and marks the one saved in default
 * shared preferences. The fragment taken from the view model drives the row clicks, while the
 * passed settingFragment supplies inflation, the package name and the host activity.
 */
package com.talrevia.mapsdk

import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.arch.core.util.Function
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.settings.SettingFragment

class AlarmDialogFunction(private val viewModel: MiniViewModel, private val settingFragment: SettingFragment) : Function<Any?, Any?> {
    override fun apply(any: Any?): Any? {
        // The cast throws ClassCastException if the view model's current fragment is not a
        // SettingFragment.
        val thisFrag = viewModel.currentFragment as SettingFragment
        val context = thisFrag.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).also { intent ->
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, settingFragment.requireContext().packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "NOTIFICATION_CHANNEL_ID_RIDE_ON_305")
                // If the fragment has no activity, the safe call skips this and nothing opens.
                settingFragment.activity?.startActivity(intent)
            }
        } else {
            val sp : SharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                (context as ContextWrapper).applicationContext
            )

            var selected = sp.getInt("pref_setting_ride_on_alarm", 0)
            val binder: LayoutBinding = DataBindingUtil.inflate(settingFragment.layoutInflater, R.layout.setting_dialog_container, null, false, DataBindingUtil.getDefaultComponent())
            CustomAlertDialog.dismissMatching("alarmDialog")
            val newDialog : CustomAlertDialog = CustomAlertDialog.create(settingFragment.requireActivity(), "alarmDialog")

            newDialog.setTitle("승차 알림 설정")

            newDialog.addContentView(binder.root)

            newDialog.showNegativeButton("취소")
            var i = 0
            val parent = binder.rootLayout
            // Clears any children of the inflated container, so only the rows added below are
            // shown.
            parent.removeAllViews()
            // Here i is both the index into alarmTypeNames and the value compared with the saved
            // choice. A missing key defaults to 0 and selects the first row, and a saved 2 selects
            // the third. A saved value outside 0..2 leaves every row unselected.
            while (i < 3) {
                val item: ButtonTextBinding = DataBindingUtil.inflate(settingFragment.layoutInflater, R.layout.setting_dialog_row, null, false, DataBindingUtil.getDefaultComponent())
                item.mTitle.text = SettingFragment.alarmTypeNames[i]

                item.mButton.setImageResource((if (i == selected) R.drawable.bs_btn_radio_select else R.drawable.bs_btn_radio_normal))

                item.root.setOnClickListener(RideOnAlarmClickListener2(thisFrag, i, newDialog))
                parent.addView(item.root)

                i++
            }

            newDialog.show()
        }
        return null
    }
}
