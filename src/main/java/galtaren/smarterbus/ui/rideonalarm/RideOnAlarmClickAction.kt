/*
 * Turns a tap on an arrival row into either setting or cancelling a ride-on alarm. The adapter
 * calls invoke with the row's item, its alarm time text and a state. For state 0 it builds the
 * fragment's time-list dialog. When RideOnAlarmService is running or a differing alarm is saved,
 * it first shows a confirmation whose positive listener carries a RideOnAlarmInvoker; otherwise it
 * shows the list dialog at once. Any other state asks to confirm cancelling, and every path works
 * on the fragment's shared timeAdapter.
 */
package galtaren.smarterbus.ui.rideonalarm

import android.content.ContextWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrevia.mapsdk.RideOnAndOffResetClickListener
import com.talrevia.mapsdk.RideOnAlarmInvoker
import com.talrevia.mapsdk.RideOffResetClickListener
import com.talrevia.mapsdk.RideOnAlarmClickListener3
import com.talrevia.mapsdk.FragmentClickListener
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.CommonDialog
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.service.RideOnAlarmService

/**
 * RideOnAlarmFragment passes this object to RideOnAlarmAdapter as the row click callback, and its
 * only state is that fragment.
 */
internal class RideOnAlarmClickAction(
    private val fragment: RideOnAlarmFragment
) : (ArriveItem, String, Int) -> Unit {
    override fun invoke(item: ArriveItem, alarmTime: String, state: Int) {

        fun tryAlarmWithDialog(padding: Boolean) {
            // The cast needs an attached fragment whose context is a ContextWrapper; a null
            // context makes the cast throw.
            val dialog = CustomAlertDialog.createDialog(fragment.context as ContextWrapper, "알림 시간 설정", "")
            val fragment = this@RideOnAlarmClickAction.fragment
            dialog.showListView().layoutManager = LinearLayoutManager(dialog.context)
            dialog.showListView().adapter = fragment.timeAdapter
            // The list dialog is linked to timeAdapter before any branch runs, so all four
            // branches hand on the same dialog and it is shown only later.
            fragment.timeAdapter.dialog = dialog
            // padding is the result of isDifferentFromSavedAlarm, and the branch depends on it and
            // the service flag; for example, a running service with padding false lands in the
            // second branch.
            if (RideOnAlarmService.isRunning && padding) {
                CommonDialog.Builder(fragment.context).apply {
                    setMessage(R.string.ride_alarm_start_ride_on_and_off_alarm_on_other_stop)
                    setSpanText(R.string.ride_alarm_start_ride_on_and_off_alarm_on_other_stop_span)
                    setNegativeButton()
                    setPositiveButton(listener = RideOnAndOffResetClickListener(fragment, RideOnAlarmInvoker(fragment, item, alarmTime, dialog)))
                    show()
                }
            } else if (RideOnAlarmService.isRunning) {
                CommonDialog.Builder(fragment.context).apply {
                    setMessage(R.string.ride_alarm_start_ride_on_alarm_on_other_stop)
                    setSpanText(R.string.ride_alarm_start_ride_on_alarm_on_other_stop_span)
                    setNegativeButton()
                    setPositiveButton(listener = FragmentClickListener(fragment, RideOnAlarmInvoker(fragment, item, alarmTime, dialog)))
                    show()
                }
            } else if (padding) {
                CommonDialog.Builder(fragment.context).apply {
                    setMessage(R.string.ride_alarm_start_ride_off_alarm_on_other_stop)
                    setSpanText(R.string.ride_alarm_start_ride_off_alarm_on_other_stop_span)
                    setNegativeButton()
                    setPositiveButton(listener = RideOffResetClickListener(fragment, RideOnAlarmInvoker(fragment, item, alarmTime, dialog)))
                    show()
                }
            } else {
                // With no running service and no differing saved alarm there is no confirmation,
                // and the list is filled and shown directly.
                RideOnAlarmFragment.applyItemAndShowDialog(fragment, item, alarmTime, dialog)
            }
        }

        // Cancelling always asks for confirmation before RideOnAlarmClickListener3 runs.
        fun cancelAlarm() {
            CommonDialog.Builder(fragment.context).apply {
                setMessage(R.string.ride_alarm_finish_ride_on_alarm)
                setNegativeButton()
                setPositiveButton(listener = RideOnAlarmClickListener3(fragment))
                show()
            }
        }

        // isDifferentFromSavedAlarm is only evaluated when setting; 0 sets an alarm and every
        // other value, such as 1 or -1, cancels.
        when (state) {
            0 -> tryAlarmWithDialog(fragment.isDifferentFromSavedAlarm())
            else -> cancelAlarm()
        }
    }
}
