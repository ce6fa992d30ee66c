/*
 * Static helpers that play the device's default alarm tone on a loop and a fixed vibration
 * pattern, each with a matching stop call. The player and vibrator live in companion fields shared
 * by all callers, so a stop call acts on the most recently started instance. The sound also stops
 * itself ten seconds after starting.
 */
package galtaren.smarterbus.managers

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.format.DateUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic

class AlarmHelper {

    companion object {

        /**
         * Android pattern format: a 0 ms delay first, then alternating on and off durations. Seven
         * groups of 500+200+400+100 give 8400 ms in total.
         */
        private val VIBRATION_PATTERN = longArrayOf(
            0, 500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100,
            500, 200, 400, 100, 500, 200, 400, 100, 500, 200, 400, 100
        )

        private var mediaPlayer: MediaPlayer? = null
        private var vibrator: Vibrator? = null

        @JvmStatic
        fun startSound(context: Context?) {
            context ?: return
            // Any earlier tone is stopped first, so two loops do not play at once.
            stopSound()
            try {
                mediaPlayer = MediaPlayer().apply {
                    // On Lollipop and later, alarm usage is set through AudioAttributes; older
                    // versions use the alarm stream. In both cases the tone follows the alarm
                    // volume.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                        setAudioAttributes(audioAttributes)
                    } else {
                        setAudioStreamType(AudioManager.STREAM_ALARM)
                    }
                    setDataSource(context, Settings.System.DEFAULT_ALARM_ALERT_URI)
                    // Looping keeps the tone going until stopSound runs, and the synchronous
                    // prepare must finish before start.
                    isLooping = true
                    prepare()
                    start()
                }
                // Runs on the Timer's own thread after 10 × 1000 = 10000 ms, and stops whichever
                // player the field holds at that moment.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        stopSound()
                    }
                }, 10 * DateUtils.SECOND_IN_MILLIS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun stopSound() {
            // Does nothing if no sound was ever started.
            mediaPlayer?.stop()
        }

        @JvmStatic
        fun startVibrate(context: Context?) {
            // The vibrator is kept in the field so stopVibrate can cancel the same instance.
            vibrator =  (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A repeat index of -1 plays the pattern once instead of looping it.
                    vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, -1))
                } else {
                    vibrate(VIBRATION_PATTERN, -1)
                }
            }
        }

        @JvmStatic
        fun stopVibrate() {
            vibrator?.cancel()
        }
    }
}
