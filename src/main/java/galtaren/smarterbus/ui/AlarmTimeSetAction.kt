/*
 * Applies a time picked for the work-on or work-off alarm. It first cancels the broadcast
 * registered under the stored time's pid, then saves the new hour and minute and calls gs.a with
 * the on flag. It finishes by clearing the fragment's pending exact-alarm action and redrawing.
 */
package galtaren.smarterbus.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.talrevia.mapsdk.gs
import com.talrevia.mapsdk.ls
import galtaren.smarterbus.service.WorkAlarmReceiver

// Set workOn or workOff alarm
internal class AlarmTimeSetAction(
        private val fragment: WorkAlarmSettingFragment,
        private val on: Boolean,
        private val hour: Int,
        private val min: Int)
    : () -> Unit {
    override fun invoke() {
        val workData = fragment.appData.work()
        val workTime = if (on) workData.workOnTime else workData.workOffTime
        if (workTime != null) {
            val receiverIntent = Intent(fragment.requireContext(), WorkAlarmReceiver::class.java)
            // A PendingIntent only matches the earlier one when the request code and intent agree,
            // so pid must come from the time stored before the set calls below replace it.
            val pendingIntent = PendingIntent.getBroadcast(fragment.requireContext(), workTime.pid,
                    receiverIntent, if (ls.d(Build.VERSION_CODES.S)) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager = fragment.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
        }

        if (on) {
            workData.setWorkOnTime(hour, min)
        } else {
            workData.setWorkOffTime(hour, min)
        }

        gs.a(fragment.requireContext(), fragment.appData, on)

        // Clearing it keeps onResume from running this action a second time.
        fragment.pendingExactAlarmAction = null

        fragment.refreshUi()
    }
}
