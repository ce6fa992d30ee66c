package galtaren.smarterbus.ui.commutealarm

import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.CustomAlertDialog
import galtaren.smarterbus.R

/**
 * "pop_time" of the commute alarm settings: the first argument is true for the work-on time,
 * false for the work-off time. Opens a 24-hour time picker set to the shown time; nothing opens
 * while that alarm is off.
 */
internal class WorkTimePopupListener(
    private val viewModel: MiniViewModel,
    private val fragment: WorkAlarmSettingFragment
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val args = input as Array<*>
        val currentFragment = viewModel.currentFragment as WorkAlarmSettingFragment
        val work = currentFragment.appData.work()
        val isOn = args[0] as Boolean
        if (isOn && !work.isWorkOnActivated || !isOn && !work.isWorkOffActivated) {
            return null
        }
        val timeText = if (isOn) currentFragment.binding.workOnTimeText.text.toString()
            else currentFragment.binding.workOffTimeText.text.toString()

        val timePickerView = LayoutInflater.from(currentFragment.context)
            .inflate(R.layout.custom_timepicker, null, false)
        val timePicker = timePickerView.findViewById<TimePicker>(R.id.timePicker)
        val tag = "timePopupDialog"
        // Only one time picker is shown at a time.
        CustomAlertDialog.dismissMatching(tag)
        val dialog = CustomAlertDialog.create(currentFragment.requireContext(), tag)
        dialog.addContentView(timePickerView)
        dialog.showNegativeButton("취소")
        dialog.setCancelable(true)
        dialog.showPositiveButton("확인")
            .setOnClickListener(WorkTimeConfirmClickListener(timePicker, fragment, isOn, dialog))
        timePicker.setIs24HourView(true)
        // Only "HH:mm" text sets the picker; other lengths keep its default time.
        if (timeText.length == 5) {
            timePicker.hour = timeText.substring(0, 2).toInt()
            timePicker.minute = timeText.substring(3, 5).toInt()
        }
        dialog.show()
        return null
    }
}
