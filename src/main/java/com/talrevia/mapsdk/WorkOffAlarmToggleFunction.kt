/*
 * Toggles the work-off alarm. First it cancels any broadcast alarm tied to the stored work-off
 * time. It then either requests notification permission with a WorkDataAction as follow-up, or
 * deactivates work-off and stores false in the view model.
 */
package com.talrevia.mapsdk

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.service.WorkAlarmReceiver

class WorkOffAlarmToggleFunction(
    private val viewModel: MiniViewModel,
    private val fragment: WorkAlarmSettingFragment
) : Function<Array<Any?>?, Any?> {

    override fun apply(input: Array<Any?>?): Any? {
        val targetFragment = viewModel.currentFragment as WorkAlarmSettingFragment
        val workBusStopItem = targetFragment.data.work()

        // Skipped when no work-off time is set.
        workBusStopItem.workOffTime?.let {
            // getBroadcast matches an existing PendingIntent only when request code and intent
            // agree, so pid must be the code the alarm was set with.
            val requestCode = it.pid
            val context = fragment.requireContext()
            val receiverIntent = Intent(context, WorkAlarmReceiver::class.java)
            // API 31 and later reject PendingIntents without a mutability flag, so FLAG_IMMUTABLE
            // is added there.
            val flags = if(IntentExtras.isSdkAtLeast(31)) { PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE } else { PendingIntent.FLAG_UPDATE_CURRENT }
            val sender = PendingIntent.getBroadcast(context, requestCode, receiverIntent, flags)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(sender)
            // AlarmManager.cancel removes the scheduled alarm, and this also invalidates the
            // PendingIntent itself.
            sender.cancel()
        }

        // A missing entry makes the Boolean cast throw; false means inactive and leads to the
        // permission request.
        if (!(viewModel.values["isWorkOffActivated"] as Boolean)) {
            PermissionHelper.requestPermissionFromFragment(
                fragment,
                PermissionType.NOTIFICATION,
                WorkDataAction(viewModel, fragment, targetFragment, workBusStopItem)
            )
        } else {
            workBusStopItem.deactivateWorkOff()
            viewModel.putValue(false, "isWorkOffActivated")
        }

        return null
    }
}
