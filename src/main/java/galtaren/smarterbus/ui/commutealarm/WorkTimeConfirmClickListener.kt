package galtaren.smarterbus.ui.commutealarm

import android.view.View
import android.widget.TimePicker
import com.talrevia.mapsdk.CustomAlertDialog

/**
 * OK button of the commute time picker: stores the picked time as the work-on ([isOn]) or
 * work-off time once exact alarms are allowed, then closes the dialog.
 */
internal class WorkTimeConfirmClickListener(
    private val timePicker: TimePicker,
    private val fragment: WorkAlarmSettingFragment,
    private val isOn: Boolean,
    private val dialog: CustomAlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.ensureExactAlarmPermission(WorkAlarmTimeSetAction(fragment, isOn, timePicker.hour, timePicker.minute))
        dialog.dismiss()
    }
}
