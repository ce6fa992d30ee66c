package com.talrevia.mapsdk

import android.view.View
import android.widget.TimePicker

/**
 * OK button of the commute time picker: stores the picked time as the work-on ([isOn]) or
 * work-off time and reschedules the alarm once exact alarms are allowed, then closes the dialog.
 */
class ConfirmClickListener(
    private val timePicker: TimePicker,
    private val fragment: WorkAlarmSettingFragment,
    private val isOn: Boolean,
    private val dialog: CustomAlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requestExactAlarmPermission(SetWorkAlarmTask(fragment, isOn, timePicker.hour, timePicker.minute))
        dialog.dismiss()
    }
}
