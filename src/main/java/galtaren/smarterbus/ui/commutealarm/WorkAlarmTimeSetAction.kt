/*
 * Replaces the time of one commute alarm, where isOnOrOff true means the on alarm and false the
 * off alarm. It cancels the broadcast registered for the previous time, stores the new hour and
 * min, and reschedules through AlarmScheduler. It then clears the fragment's pendingAction so that
 * onResume does not replay it, and refreshes the time text.
 */
package galtaren.smarterbus.ui.commutealarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talrevia.mapsdk.AlarmScheduler
import com.talrevia.mapsdk.IntentExtras
import galtaren.smarterbus.service.WorkAlarmReceiver

internal class WorkAlarmTimeSetAction(
    val fragment: WorkAlarmSettingFragment,
    val isOnOrOff: Boolean,
    val hour: Int,
    val min: Int
): () -> Unit {
    override fun invoke() {
        fragment.appData.work().also { work ->
            // 기존에 등록된 알람 취소
            (if (isOnOrOff) work.workOnTime else work.workOffTime)?.also { time ->
                val context = fragment.requireContext()
                // Builds a PendingIntent with the same request code (time.pid) and receiver as the
                // one it matches, so AlarmManager.cancel finds it. FLAG_IMMUTABLE is added on API
                // 31 and later.
                val broadcast = PendingIntent.getBroadcast(context, time.pid,
                    Intent(context, WorkAlarmReceiver::class.java),
                    if (IntentExtras.isSdkAtLeast(31)) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT)
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(broadcast)
                // Also cancels the PendingIntent itself, so it can no longer be sent.
                broadcast.cancel()
            }

            // The new time is stored before appData is handed to AlarmScheduler.schedule.
            if (isOnOrOff) work.setWorkOnTime(hour, min) else work.setWorkOffTime(hour, min)

            AlarmScheduler.schedule(fragment.requireContext(), fragment.appData, isOnOrOff)
            fragment.pendingAction = null
            // Redraws the screen so the on or off time text shows the new value.
            fragment.refreshViewModel()
        }
    }
}
