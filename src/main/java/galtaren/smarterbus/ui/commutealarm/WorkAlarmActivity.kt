/*
 * Shows the commute alarm screen over the lock screen and starts its alert. On creation the screen
 * is turned on and kept on, and sound or a one-second vibration starts unless the launch came from
 * a heads-up notification. The first intent and every later one from onNewIntent open a cover
 * WorkAlarmOnFragment when they carry a "type" extra, and a touch-down stops the sound.
 */
package galtaren.smarterbus.ui.commutealarm

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.WorkAlarmOnFragment
import java.util.concurrent.Callable
import androidx.databinding.ViewDataBinding
import com.talrevia.mapsdk.WorkAlarmActivityBase
import android.os.Vibrator
import android.os.VibratorManager
import com.talrevia.mapsdk.IntentExtras
import galtaren.smarterbus.managers.AlarmHelper
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.ShowWhenLockedHelper
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import com.talrevia.mapsdk.MiniViewModelStore

@AndroidEntryPoint
class WorkAlarmActivity: WorkAlarmActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableTransparentEdgeToEdge()
        val mainActivityBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.main_activity)
        WindowInsetsHelper9.setupWindowInsets(mainActivityBinding.root)

        // Lock-screen display, screen turn-on and FLAG_KEEP_SCREEN_ON are all set, so the alarm is
        // visible without the user unlocking the device.
        ShowWhenLockedHelper.showWhenLocked(this)
        setTurnScreenOn(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing intent or a missing extra counts as false, so by default the alert plays.
        val isFromHeadsUpNotification = intent?.getBooleanExtra("fromHeadsUpNotification", false) ?: false

        if (!isFromHeadsUpNotification) {
            // Below API 29, with pref_setting_alarm_work not 0 (it is 3 when unset), the first
            // branch runs. Otherwise the device vibrates for 1000 ms.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .getInt("pref_setting_alarm_work", 3) != 0
            ) {
                AlarmHelper.startSound(this)
            } else {
                val context = applicationContext
                // From API 31 the vibrator comes from VibratorManager. Either lookup may yield
                // null, and then no vibration happens.
                val vibrator = if (IntentExtras.isSdkAtLeast(31)) context.getSystemService(VibratorManager::class.java)?.defaultVibrator
                    else context.getSystemService(Vibrator::class.java)
                vibrator?.vibrate(1000L)
            }
        }
        showAlarmFromIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A repeat alarm for the open activity arrives here, and it starts no new sound or
        // vibration.
        showAlarmFromIntent(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN stops the alarm sound, so this runs once per gesture. With no sound
        // playing nothing happens.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            AlarmHelper.stopSound()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun showAlarmFromIntent(intent: Intent?) {
        // Without a "type" string extra nothing is shown. Otherwise the type becomes the argument
        // of the fragment created for the "workalarm_on" route in main_container.
        intent?.extras?.getString("type")?.let { type ->
            val params = MiniViewModelStore.createParams(this, MiniType.cover, R.id.main_container, null)

            params.setArgs(type)
            params.routeWithFactory("workalarm_on", Callable { WorkAlarmOnFragment() })
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
