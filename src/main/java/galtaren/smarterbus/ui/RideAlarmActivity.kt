/*
 * Shows a ride alarm dialog from an incoming intent. onCreate sets window flags and calls rl.b().
 * Both onCreate and onNewIntent then pass their intent to handleIntent. When a favoriteItem is
 * present, handleIntent picks an alert by the mode from vj1.b, stops both alarm services and calls
 * g51.b for both alarm types. It then builds a dialog showing the message, with one button that
 * gets a gc1 made from the intent type and item.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.talrevia.mapsdk.d9
import com.talrevia.mapsdk.g51
import com.talrevia.mapsdk.gc1
import com.talrevia.mapsdk.i4
import com.talrevia.mapsdk.l4
import com.talrevia.mapsdk.nw1
import com.talrevia.mapsdk.oq
import com.talrevia.mapsdk.rl
import com.talrevia.mapsdk.vj1
import com.talrevia.mapsdk.wq
import java.lang.ref.WeakReference
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.service.util.RideAlarmType

class RideAlarmActivity : AppCompatActivity(){

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        // When wq.d(27) is false, the flag is added to the window directly; otherwise l4.a(this)
        // runs in its place, and i4.a(this) does the same for the next flag.
        if(wq.d(27)){
            l4.a(this)
        }else{
            //deprecated in api27
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        if(wq.d(27)){
            i4.a(this)
        }else{
            //deprecated in api27
            window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        // FLAG_KEEP_SCREEN_ON is added in both branches, whatever wq.d(27) returns.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // rl.b() is called here at creation and again in onDestroy.
        rl.b()
        handleIntent(intent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to the running instance goes through the same handling as the one
        // from onCreate.
        handleIntent(intent)
    }

    override fun onDestroy() {
        rl.b()
        super.onDestroy()
    }

    fun handleIntent(intent: Intent?){
        val intentExtras = intent?.extras
        // Without extras the activity closes and nothing else in the method runs.
        if(intentExtras==null) finish()
        else{
            val msg = intentExtras.getString("msg")
            val item = wq.b(intentExtras, "favoriteItem", FavoriteAndHistoryItem::class.java)
            val intentType = intentExtras.getString("intent_type")


            // With extras but no favoriteItem, there is no alert, no service stop and no dialog,
            // and the activity stays open.
            if(item!=null){
                val pattern = d9.a
                // every mode except 1 vibrates, every mode except 0 calls d9.a
                when(vj1.b(this)){
                    0 -> {
                        // d9.c holds only a WeakReference, so if the nw1 has been collected, get()
                        // returns null and the let block is skipped.
                        val vibratorRef = WeakReference(nw1(this))
                        d9.c = vibratorRef
                        vibratorRef.get()?.let { it.b.b(pattern) }
                    }
                    1 -> {
                        d9.a(this)
                    }
                    else -> {
                        val vibratorRef = WeakReference(nw1(this))
                        d9.c = vibratorRef
                        vibratorRef.get()?.let { it.b.b(pattern) }
                        d9.a(this)
                    }
                }
                // Both services are stopped and g51.b is called for both types, whatever
                // intentType holds.
                RideOnAlarmService.stop(this)
                RideOffAlarmService.stop(this)

                g51.b(this, RideAlarmType.RIDE_ON)
                g51.b(this, RideAlarmType.RIDE_OFF)

                // msg is null when the "msg" key is absent; builder.b() comes last, after the
                // text, the i field and the single button are set.
                val builder = oq.a(this)
                builder.b = msg
                builder.i = false
                builder.a("확인", gc1(this, intentType, item))
                builder.b()
            }
        }
    }
}
