package galtaren.smarterbus.ui.settings

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import galtaren.smarterbus.interfaces.OnCopyDataChangeListener

/**
 * Database download from the settings screen finished: hides the version row, then broadcasts
 * db_update_complete (skipped without an activity). Written from its one caller,
 * SettingVersionCallback; CopyDataListener is the same listener for the older settings screen.
 */
class SettingFragmentCallback(private val fragment: SettingFragment) : OnCopyDataChangeListener {
    override fun complete() {
        fragment.binding.versionLayout.visibility = View.GONE
        if (fragment.activity != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(fragment.activity!!)
            localBroadcastManager.sendBroadcast(Intent("db_update_complete"))
        }
    }
}
