/*
 * Runs as a no-argument function that changes either the work-on or the work-off alarm, chosen by
 * isOn. invoke cancels the alarm at the previously stored time, stores the new hour and minute,
 * and has AlarmScheduler schedule it. It then clears exactAlarmCallback and refreshes the
 * fragment's view model.
 */
package com.talrevia.mapsdk

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import galtaren.smarterbus.data.WorkData
import galtaren.smarterbus.data.item.WorkTimeItem
import galtaren.smarterbus.service.WorkAlarmReceiver

internal class SetWorkAlarmTask(private val fragment: WorkAlarmSettingFragment, private val isOn: Boolean, private val hour: Int, private val minute: Int) : () -> Unit {
    private fun cancelWorkAlarm(data: WorkData) {
        var prevTime: WorkTimeItem? = null

        if (isOn) prevTime = data.workOnTime
        else prevTime = data.workOffTime

        if (prevTime != null) {
            val context = fragment.requireContext()
            val intent = Intent(context, WorkAlarmReceiver::class.java)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)
            // AlarmManager.cancel only finds the alarm if this PendingIntent matches the scheduled
            // one, so the stored pid is used as the request code.
            val pendingIntent = PendingIntent.getBroadcast(context, prevTime.pid, intent, flags)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
        }
    }

    override fun invoke() {
        val data = fragment.data.work()
        // Must come before the setter so that the previous time is cancelled, not the new one.
        cancelWorkAlarm(data)

        if (isOn) data.setWorkOnTime(hour, minute)
        else data.setWorkOffTime(hour, minute)

        AlarmScheduler.schedule(fragment.requireContext(), fragment.data, isOn)
        fragment.exactAlarmCallback = null
        fragment.updateViewModel()
    }
}
