package galtaren.smarterbus.service

import android.content.Context
import android.content.Intent
import com.talrevia.mapsdk.AlarmScheduler
import com.talrevia.mapsdk.BaseInjectingReceiver
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.data.Data

/**
 * Re-arms the commute alarms after a reboot (BOOT_COMPLETED), since AlarmManager forgets them.
 * Written from the Hilt graph (BootReceiver_GeneratedInjector, no injected members) and the
 * manifest entry.
 */
@AndroidEntryPoint
class BootReceiver : BaseInjectingReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (Intent.ACTION_BOOT_COMPLETED != intent.action) return
        val data = Data.instance(context.applicationContext) ?: return
        val work = data.work()
        if (work.isWorkOnActivated) AlarmScheduler.schedule(context, data, true)
        if (work.isWorkOffActivated) AlarmScheduler.schedule(context, data, false)
    }
}
