/*
 * Registers the app's notification channels on Android 8.0 and later, and repairs one existing
 * channel. setNotificationChannel builds a silent position channel and, from API 29, two
 * high-importance channels that use the alarm sound. It then removes the channels under older IDs
 * and registers the new list in one call. changeAdMobNotificationSetting replaces
 * offline_notification_channel only when its description is empty. The two methods share no state
 * and may run in either order.
 */
package galtaren.smarterbus.managers

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

class AppNotificationManager {
    companion object {
        /*
          설명이 비어 있는 오프라인 알림 채널을 한글 설명으로 다시 생성
         */
        @TargetApi(26)
        @JvmStatic
        fun changeAdMobNotificationSetting(context: Context?) {
            // Channels exist only from API 26, so on older devices the method does nothing.
            if (Build.VERSION.SDK_INT >= 26) {
                val mNotificationManager =
                    context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val NOTIFICATION_CHANNEL_ID: String = "offline_notification_channel"
                val oldChannel: NotificationChannel? =
                    mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)

                // The method acts only on a channel that exists and still has an empty
                // description. The recreated channel has a description, so later calls leave it
                // alone and the repair runs at most once.
                if (oldChannel != null) {
                    if (TextUtils.isEmpty(oldChannel.description)) {
                        // The channel is deleted first because createNotificationChannel only
                        // updates the name and description of an existing channel, not its
                        // vibration or lights.
                        mNotificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_ID)

                        // Carries over the old channel's importance, which the user may have
                        // changed in settings.
                        val importance: Int = oldChannel.importance
                        val name: CharSequence = "기타"
                        val mChannel: NotificationChannel =
                            NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)

                        mChannel.description = "기타"
                        mChannel.enableVibration(false) // 진동여부 변경
                        mChannel.enableLights(false)
                        mNotificationManager.createNotificationChannel(mChannel)
                    }
                }
            }
        }

        /*
            채널 설정
        */
        @SuppressLint("ObsoleteSdkInt")
        @JvmStatic
        fun setNotificationChannel(context: Context){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // On API 26 to 28 this list ends up holding only the first channel.
                val channels: MutableList<NotificationChannel?> = ArrayList<NotificationChannel?>()

                // Low importance shows the notice without sound or a heads-up popup, which suits
                // frequent position updates.
                val channel1 = NotificationChannel(
                        "smartbus_new_noti_channel_id",
                        "승/하차 버스 위치 알림",
                        NotificationManager.IMPORTANCE_LOW
                )
                channel1.description = "승/하차 버스의 위치 정보를 알려드립니다.\n무음 설정을 유지해주세요."
                channel1.setSound(null, null) //소리 없이 알림
                channel1.enableLights(false) //불빛 false
                channel1.enableVibration(true) //진동 true
                channel1.vibrationPattern = longArrayOf(0) //바로 진동되도록 0
                channel1.setShowBadge(false) //기본 앱 아이콘으로 갯수 지시하지 않도록
                channel1.lockscreenVisibility = Notification.VISIBILITY_PUBLIC //잠금화면에 표시되도록
                channels.add(channel1)

                //***** 승/하차 헤즈업 알림 *****
                if(Build.VERSION.SDK_INT >= 29){        //노티바 설정 API레벨 29이상만
                    // High importance lets arrival notices appear as heads-up popups with sound.
                    val channel2 = NotificationChannel(
                            "smartbus_new_ride_headsup_noti_channel_id",
                            "승/하차 버스 도착 알람",
                            NotificationManager.IMPORTANCE_HIGH
                    )
                    channel2.description = "승/하차 버스 도착을 알려드립니다."
                    channel2.setSound(Settings.System.DEFAULT_ALARM_ALERT_URI, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())      //소리로 알림
                    // 최초에 기본 알람 사운드로 생성됨, 단말에서 설정할 수 있도록 알람 사운드로 함
                    channel2.enableLights(false) //불빛 false
                    channel2.enableVibration(true) //진동 true
                    channel2.setShowBadge(true) //기본 앱 아이콘으로 갯수 지시하도록
                    // The pattern waits 0 ms, then repeats 500 ms on, 200 off, 400 on and 100 off
                    // seven times, about 8.4 seconds in all.
                    channel2.vibrationPattern = longArrayOf(0, 500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100)
                    channel2.lockscreenVisibility = Notification.VISIBILITY_PUBLIC //잠금화면에 표시되도록
                    channels.add(channel2)
                }

                //***** 출퇴근 잠금화면알람 *****
                if(Build.VERSION.SDK_INT >= 29){        //노티바 설정 API레벨 29이상만
                    val channel3 = NotificationChannel(
                            "smartbus_new_commute_noti_channel_id",
                            "출/퇴근 알람",
                            NotificationManager.IMPORTANCE_HIGH
                    )
                    channel3.setSound(Settings.System.DEFAULT_ALARM_ALERT_URI, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())      //최초에 기본 알람 사운드로 생성됨, 단말에서 설정할 수 있도록 알람 사운드로 함
                    channel3.enableLights(false) // 불빛 false
                    // The vibration uses the pattern set below: a 100 ms wait, then 200 on, 100
                    // off and 200 on, for 600 ms in all.
                    channel3.enableVibration(true) // 진동 true
                    // 진동 설정
                    channel3.vibrationPattern = longArrayOf(100, 200, 100, 200)
                    channel3.setShowBadge(true) // 기본 앱 아이콘으로 갯수 지시하도록
                    channel3.lockscreenVisibility = Notification.VISIBILITY_PUBLIC //잠금화면에 표시되도록
                    channels.add(channel3)
                }

                val notificationManager = context.getSystemService(NotificationManager::class.java)
                // Channels under the older IDs are removed so they no longer appear in the app's
                // notification settings. The old heads-up and commute IDs are removed even on API
                // 26 to 28, where no replacement is created.
                notificationManager.deleteNotificationChannel("smartbus_noti_channel_id")
                notificationManager.deleteNotificationChannel("smartbus_ride_headsup_noti_channel_id")
                notificationManager.deleteNotificationChannel("smartbus_commute_noti_channel_id")
                // Registers every channel in the list in one call. For a channel that already
                // exists, only its name and description are updated.
                notificationManager.createNotificationChannels(channels)
            }
        }
    }
}
