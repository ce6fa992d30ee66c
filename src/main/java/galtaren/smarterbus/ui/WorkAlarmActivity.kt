/*
 * Opens a screen over R.id.main_container and keeps the display on. Unless it was launched with
 * fromHeadsUpNotification set, it runs one of two start-up paths chosen by API level and a stored
 * preference. The fragment tagged workalarm_on is shown from onCreate and again for each new
 * intent carrying a type extra. Any touch-down stops t9.b.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.fc1
import com.talrevia.mapsdk.gn2
import com.talrevia.mapsdk.ls
import com.talrevia.mapsdk.rg2
import com.talrevia.mapsdk.t9
import com.talrevia.mapsdk.y3
import galtaren.smarterbus.R

class WorkAlarmActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        y3.c(this)
        y3.d(this)
        // Keeps the screen on for as long as this window is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val intent = intent
        val fromHeadsUpNotification = intent?.getBooleanExtra("fromHeadsUpNotification", false) ?: false

        // Worked example: below API 29, with pref_setting_alarm_work at its default of 3, t9.a.a
        // runs; with 0, the rg2 path runs with 1000. On API 29 and above, the rg2 path runs
        // regardless of the preference, and ls.d(S) picks between rg2.b and rg2.a.
        if (!fromHeadsUpNotification) {
            if (Build.VERSION.SDK_INT < 29) {
                val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                val alarmSound = pref.getInt("pref_setting_alarm_work", 3)
                if (alarmSound != 0) {
                    t9.a.a(this)
                } else {
                    val context = applicationContext
                    if (ls.d(Build.VERSION_CODES.S)) {
                        rg2.b(context).a(1000)
                    } else {
                        rg2.a(context).a(1000)
                    }
                }
            } else {
                val context = applicationContext
                if (ls.d(Build.VERSION_CODES.S)) {
                    rg2.b(context).a(1000)
                } else {
                    rg2.a(context).a(1000)
                }
            }
        }
        showAlarmFragment(intent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the fragment is shown again; the start-up branch in onCreate does not run a second
        // time.
        showAlarmFragment(intent)
    }

    private fun showAlarmFragment(intent: Intent?) {
        // Without a type extra, no fragment is added.
        val type = intent?.extras?.getString("type")
        type?.let {
            val transaction = fc1.f(this, MiniType.cover, R.id.main_container, null)
            transaction.b(it)
            transaction.e("workalarm_on", gn2())
        }
    }

    //화면에 손가락 터치 이벤트 발생 시 알람 종료
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN triggers the stop, and the safe call does nothing while t9.b is
            // null. The event still goes to super, so views receive it as usual.
            t9.b?.stop()
        }

        return super.dispatchTouchEvent(ev)
    }
}
