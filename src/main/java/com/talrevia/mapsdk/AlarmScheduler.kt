package com.talrevia.mapsdk

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.service.WorkAlarmReceiver
import java.util.Calendar

/**
 * Schedules the next commute alarm (출근 when isOn, else 퇴근) on AlarmManager for WorkAlarmReceiver
 * (extras pid, type; request code pid). Written from its callers (SetWorkAlarmTask, WorkActivateAction,
 * WorkOffCallback, WorkAlarmReceiver after an alarm fired, BootReceiver). Nothing is scheduled when
 * the alarm is off (no stored time) or no work day is checked.
 */
object AlarmScheduler {

    @JvmStatic
    fun schedule(context: Context, data: Data, isOn: Boolean) {
        val work = data.work()
        val time = (if (isOn) work.workOnTime else work.workOffTime) ?: return
        val days = work.workDayList.map { it.dayOfWeek }.toSet()
        if (days.isEmpty()) return

        // The first checked day, from today on, whose alarm time is still ahead.
        val now = Calendar.getInstance()
        val trigger = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, time.hour)
            set(Calendar.MINUTE, time.min)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        var tries = 0
        while ((!trigger.after(now) || trigger.get(Calendar.DAY_OF_WEEK) !in days) && tries < 8) {
            trigger.add(Calendar.DAY_OF_MONTH, 1)
            tries++
        }

        val intent = Intent(context, WorkAlarmReceiver::class.java)
        intent.putExtra("pid", time.pid)
        intent.putExtra("type", if (isOn) "출근" else "퇴근")
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)
        val pendingIntent = PendingIntent.getBroadcast(context, time.pid, intent, flags)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger.timeInMillis, pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger.timeInMillis, pendingIntent)
        }
    }
}
