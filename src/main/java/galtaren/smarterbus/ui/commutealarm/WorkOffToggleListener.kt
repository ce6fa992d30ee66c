package galtaren.smarterbus.ui.commutealarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.IntentExtras
import com.talrevia.mapsdk.PermissionHelper
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.service.WorkAlarmReceiver

/**
 * "workOffToggle" of the commute alarm settings: cancels the registered work-off alarm, then turns
 * the work-off alarm off, or on through WorkOffPermissionRequest once notifications are allowed.
 */
internal class WorkOffToggleListener(
    private val viewModel: MiniViewModel,
    private val fragment: WorkAlarmSettingFragment
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val targetFragment = viewModel.currentFragment as WorkAlarmSettingFragment
        val work = targetFragment.appData.work()
        // Request code time.pid and the same receiver Intent select the PendingIntent of the
        // registered alarm.
        work.workOffTime?.let { time ->
            val context = fragment.requireContext()
            val broadcast = PendingIntent.getBroadcast(context, time.pid,
                Intent(context, WorkAlarmReceiver::class.java), IntentExtras.pendingIntentFlags())
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(broadcast)
            broadcast.cancel()
        }
        // Throws when the value is missing or not a Boolean.
        if (!(viewModel.values["isWorkOffActivated"] as Boolean)) {
            PermissionHelper.requestPermissionFromFragment(fragment, PermissionType.NOTIFICATION) {
                WorkOffPermissionRequest(viewModel, work, fragment, targetFragment).invoke()
            }
        } else {
            work.deactivateWorkOff()
            viewModel.putValue(false, "isWorkOffActivated")
        }
        return null
    }
}
