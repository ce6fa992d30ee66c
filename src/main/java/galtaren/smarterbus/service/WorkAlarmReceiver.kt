/*
 * Handles a commute alarm broadcast. For a non-zero pid and one of the two accepted type values,
 * it opens WorkAlarmActivity, either directly or through a notification whose tap opens it.
 * Afterwards, if either commute alarm is still activated, it schedules the next alarm through
 * AlarmScheduler. The injected data is filled in by hand at the start of onReceive and must be
 * available before data.work() is read.
 */
package galtaren.smarterbus.service

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.talrevia.mapsdk.AlarmScheduler
import com.talrevia.mapsdk.ActivityTracker
import com.talrevia.mapsdk.HiltReceivers
import com.talrevia.mapsdk.IntentExtras
import com.talrevia.mapsdk.NotificationChannels2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.commutealarm.WorkAlarmActivity

@AndroidEntryPoint
class WorkAlarmReceiver : BroadcastReceiver() {
    @Inject lateinit var data: Data
    
    override fun onReceive(context: Context, intent: Intent) {
        // No injecting base class stands above this receiver: it takes data from its injector itself.
        (HiltReceivers.getHiltComponent(context) as WorkAlarmReceiver_GeneratedInjector).inject(this)
        // A missing pid reads as 0, and then nothing is done at all, including the rescheduling.
        val pid = intent.getIntExtra("pid", 0)
        val type = intent.getStringExtra("type")

        if (pid != 0 && (type == "출근" || type == "퇴근")) {
            // Chooses the notification title and is passed on to AlarmScheduler.schedule.
            val workOn = type == "출근"
            val work = data.work()
            val i = Intent(context, WorkAlarmActivity::class.java)
            i.putExtra("pid", pid)
            i.putExtra("type", type)
            // NEW_TASK is required because the activity is started from a receiver context, not
            // from an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Android 10 restricts activity starts from the background. When
            // ActivityTracker.startedCount is 0 on those versions, a notification is posted
            // instead of starting the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityTracker.startedCount == 0) {
                // Without the notification permission, nothing is shown on this path, but the
                // rescheduling below still runs.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    // Marks the intent so the activity can tell it was opened from the
                    // notification.
                    i.putExtra("fromHeadsUpNotification", true)

                    val noti = NotificationCompat.Builder(
                        context,
                        "COMMUTE_ALARM_279"
                    )
                        .setContentTitle(if (workOn) "출근길 알람" else "퇴근길 알람")
                        .setContentText("설정한 알람을 확인하세요.")
                        .setSmallIcon(
                            R.drawable.bs_app_noti_icon
                        )
                        .setCategory(NotificationCompat.CATEGORY_ALARM)
                        .setAutoCancel(true)
                        .setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                0,
                                i,
                                IntentExtras.pendingIntentFlags()
                            )
                        )
                        .build()
                    // The channel is created before notify, and creating it again with the same id
                    // is allowed. Because the id is fixed at 5, a newer commute notification
                    // replaces an older one. If the service is not a NotificationManager, nothing
                    // is posted.
                    context.getSystemService(Context.NOTIFICATION_SERVICE)
                        .let { it as? NotificationManager }?.run {
                            createNotificationChannel(NotificationChannels2.createCommuteAlarmChannel())
                            notify(5, noti)
                        }
                }
            } else {
                context.startActivity(i)
            }

            // Scheduling runs on every accepted broadcast, whichever way the activity was reached,
            // as long as either alarm is activated.
            if (work.isWorkOffActivated || work.isWorkOnActivated) {
                AlarmScheduler.schedule(
                    context,
                    data,
                    workOn
                )
            }
        }
    }

}
