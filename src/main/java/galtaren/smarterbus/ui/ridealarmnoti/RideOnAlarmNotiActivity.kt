/*
 * Shows the boarding alarm as a full-screen activity over an empty layout, with the same lifecycle
 * as the get-off alarm screen. onCreate and onNewIntent both hand their intent to handleIntent.
 * handleIntent reads a FavoriteAndHistoryItem and a message from the extras, chooses vibration,
 * sound or both from the boarding setting, and opens a non-cancelable dialog. The dialog's
 * positive button is handled by RideOnAlarmClickListener with that item.
 */
package galtaren.smarterbus.ui.ridealarmnoti

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.talrevia.mapsdk.RideOnAlarmClickListener
import com.talrevia.mapsdk.InjectableActivity
import com.talrevia.mapsdk.IntentExtras
import androidx.databinding.ViewDataBinding
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.ShowWhenLockedHelper
import com.talrevia.mapsdk.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.managers.AlarmHelper
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

/**
 * 탑승 알람 화면
 */
@AndroidEntryPoint
internal class RideOnAlarmNotiActivity : InjectableActivity() {
    companion object {
        const val ALARM_MODE_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableTransparentEdgeToEdge()
        WindowInsetsHelper9.setupWindowInsets(DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_empty).root)

        ShowWhenLockedHelper.showWhenLocked(this)
        // The screen is turned on at launch and kept on while the alarm window is visible.
        setTurnScreenOn(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Dialogs tracked by CustomAlertDialog are cleared here and again in onDestroy, before
        // super runs.
        CustomAlertDialog.dismissAll()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        CustomAlertDialog.dismissAll()
        super.onDestroy()
    }

    fun handleIntent(intent: Intent?) {
        // With no intent there is nothing to show, so the activity finishes.
        if(intent == null) {
            finish()
            return
        }

        // The item is read under KEY_FAVORITE, unlike the get-off screen. If it or the message is
        // absent, the method returns without any alarm output or dialog.
        val item = IntentExtras.get(intent, "KEY_FAVORITE", FavoriteAndHistoryItem::class.java) ?: return
        val msg = intent.getStringExtra("KEY_MSG") ?: return
        val rideOffAlarmSetVal = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getInt("pref_setting_ride_on_alarm", ALARM_MODE_NONE)
        // The setting value is read from pref_setting_ride_on_alarm despite the variable name. 0
        // or unset means vibrate, 1 means sound, and anything else means both.
        when(rideOffAlarmSetVal) {
            // vibrate
            ALARM_MODE_NONE -> {
                AlarmHelper.startVibrate(this)
            }
            1 -> AlarmHelper.startSound(this)
            else -> {
                AlarmHelper.startVibrate(this)
                AlarmHelper.startSound(this)
            }
        }

        // 탑승 알람 다이얼로그 처리
        CommonDialog.Builder(this).apply {
            message = msg
            cancelable = false
            // Unlike the get-off dialog, no span text is set and the button text argument is
            // omitted.
            setPositiveButton(listener = RideOnAlarmClickListener(this@RideOnAlarmNotiActivity, item))
        }.show()
    }
}
