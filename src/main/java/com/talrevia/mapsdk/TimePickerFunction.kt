/*
 * Opens a 24-hour time picker dialog. When the input's first element is true it edits the work-on
 * time, otherwise the work-off time. The picker is preset from the time text on screen, and the
 * confirm button hands the picker, listener, flag and dialog to ConfirmClickListener. Always
 * returns null.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker

import androidx.arch.core.util.Function

import com.talsalio.mini.MiniViewModel

import galtaren.smarterbus.R

class TimePickerFunction internal constructor(
    private val viewModel: MiniViewModel,
    private val listener: WorkAlarmSettingFragment
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val data = input as Array<Any?>?
        val currentFragment = viewModel.currentFragment as WorkAlarmSettingFragment
        val stopInfoData = currentFragment.data.work()
        val morning = data!![0] as Boolean
        // If the chosen alarm is not activated, nothing happens and no dialog opens.
        if (morning && !stopInfoData.isWorkOnActivated || !morning && !stopInfoData.isWorkOffActivated) {
            return null
        }
        var timeText: String? = ""
        if (morning) {
            timeText = currentFragment.binding.workOnTimeText.text.toString()
        } else {
            timeText = currentFragment.binding.workOffTimeText.text.toString()
        }

        //display TimePickerDialog
        val customTimePickerView = LayoutInflater.from(
            currentFragment.context
        ).inflate(R.layout.custom_timepicker, null, false)
        val timePicker = customTimePickerView.findViewById<View>(R.id.timePicker) as TimePicker
        val key = "timePopupDialog"
        // Clears any earlier dialog matched by this key before creating a new one under it.
        CustomAlertDialog.dismissMatching(key)
        val customDialog = CustomAlertDialog.create(currentFragment.requireContext(), key)
        customDialog.addContentView(customTimePickerView)
        customDialog.showNegativeButton("취소")
        customDialog.setCancelable(true)
        customDialog.showPositiveButton("확인")
            .setOnClickListener(
                ConfirmClickListener(
                    timePicker, listener,
                    morning, customDialog
                )
            )
        timePicker.setIs24HourView(true)
        // Only text of exactly five characters is parsed, as two-digit hour and minute around a
        // separator: "07:45" sets 7 and 45. Other lengths leave the picker's default time, and
        // non-digits in those positions throw NumberFormatException.
        if (timeText.length == 5) {
            timePicker.setHour(timeText.substring(0, 2).toInt())
            timePicker.setMinute(timeText.substring(3, 5).toInt())
        }
        customDialog.show()
        return null
    }
}
